/* Stand-in for the host (Minecraft 1.19.4): reads the data packs on the classpath, the host's own
 * ("vanilla/data") first, then the mods' ("data"). */
package net.minecraft.server.packs.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

/**
 * Minecraft's ResourceManager is an interface over the loaded packs, while this one reads the
 * classpath directly through static methods, with a fixed pack order.
 */
public class ResourceManager {
    private static final List<String> PACKS = List.of("vanilla/data", "data");

    /** Every JSON file under data/<namespace>/<directory>/, by id, one element per pack that has it. */
    public static Map<ResourceLocation, List<JsonElement>> listJson(String directory) {
        Map<ResourceLocation, List<JsonElement>> found = new LinkedHashMap<>();
        for (String pack : PACKS) {
            for (String name : listFiles(pack)) {
                String[] parts = name.split("/", 2);
                if (parts.length < 2 || !parts[1].startsWith(directory + "/") || !parts[1].endsWith(".json")) continue;
                String path = parts[1].substring(directory.length() + 1, parts[1].length() - 5);
                try (InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream(pack + "/" + name)) {
                    found.computeIfAbsent(new ResourceLocation(parts[0], path), id -> new ArrayList<>())
                            .add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return found;
    }

    /** The files of a classpath folder, as paths inside it, from directories and jars alike. */
    public static List<String> listFiles(String root) {
        List<String> names = new ArrayList<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(root))) names.addAll(listFiles(url));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }

    /** The files under a folder's URL, a directory's or a jar's, as paths inside it. */
    public static List<String> listFiles(URL folder) {
        List<String> names = new ArrayList<>();
        try {
            if (folder.getProtocol().equals("jar")) {
                JarURLConnection connection = (JarURLConnection) folder.openConnection();
                String prefix = connection.getEntryName() == null ? "" : connection.getEntryName().replaceAll("/?$", "/");
                try (JarFile jar = connection.getJarFile()) {
                    jar.stream().filter(e -> !e.isDirectory() && e.getName().startsWith(prefix)).forEach(e -> names.add(e.getName().substring(prefix.length())));
                }
            } else {
                Path dir = Path.of(folder.toURI());
                try (Stream<Path> files = Files.walk(dir)) {
                    files.filter(Files::isRegularFile).sorted().forEach(file -> names.add(dir.relativize(file).toString().replace('\\', '/')));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}
