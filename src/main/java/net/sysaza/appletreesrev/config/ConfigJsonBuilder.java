/*
 * Keeps a JSON config file in the Fabric config directory and serves typed values from it. The
 * file is one object whose top-level keys are categories, and each category holds an array of
 * small objects, each with a "_comment" string and usually one setting field. Every scalar getter
 * goes through getProperty, which rereads the file, returns the stored or default value, appends a
 * missing entry and writes the whole file back. Categories touched by getProperty or addComment
 * are recorded in Fields, so that cleanJson, called after the getters, can drop every other
 * top-level key.
 */
package net.sysaza.appletreesrev.config;

import com.google.common.collect.Lists;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigJsonBuilder {

    /**
     * toJson is only given JsonObject trees here, whose keys are written as stored; pretty
     * printing keeps the file indented for hand editing.
     */
    private final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).setPrettyPrinting().create();
    /**
     * Characters dropped while splitting list values, together with '[' and space in CharTest; ','
     * and ']' are absent because they act as separators.
     */
    private static final List<Character> NotValidChars = Lists.newArrayList('!', '|',
            '\uFFFD', '#', '=', '(', ')', '%', '&', '/', '*', '\"');
    private static final Predicate<Character> CharTest = ch -> ch.equals('[') ||
            ch.equals(' ') || NotValidChars.contains(ch);
    /**
     * Resolves to <config dir>/<path>_config.json, for example appletreesrev_config.json.
     */
    private final File Config;
    /**
     * Top-level keys that cleanJson keeps; it starts with "file" so the header written by getMain
     * survives cleaning.
     */
    private final List<String> Fields;

    public ConfigJsonBuilder(String path) {
        this.Fields = Lists.newArrayList("file");
        this.Config = new File(FabricLoader.getInstance().getConfigDir().toFile(), path + "_config.json");
        this.checkJsonConfig();
    }

    private void checkJsonConfig() {
        // Only a missing file is replaced with the header-only object; an existing file is left as
        // it is.
        if (!this.Config.exists()) this.writeJson(getMain());
    }

    /**
     * Only an IOException falls back to the header-only object; a parse error or a top-level value
     * that is not an object throws and reaches the caller.
     */
    private JsonObject readJson() {
        JsonObject Json = null;
        try (BufferedReader Br = new BufferedReader(new FileReader(this.Config))) {
            Json = JsonParser.parseReader(Br).getAsJsonObject();
        } catch (IOException e) {
            System.err.println("Couldn't read configuration file, setting defaults");
            e.printStackTrace();
        }

        if (Json == null) Json = getMain();

        return Json;
    }

    /**
     * Overwrites the whole file; on failure the error is printed and values already returned to
     * callers are unaffected.
     */
    private void writeJson(JsonObject Main) {
        String JsonString = this.GSON.toJson(Main);
        try (FileWriter writer = new FileWriter(this.Config)) {
            writer.write(JsonString);
        } catch (IOException e) {
            System.err.println("Couldn't save configuration file, setting defaults");
            e.printStackTrace();
        }
    }

    private static JsonObject getMain() {
        JsonObject Json = new JsonObject();
        Json.addProperty("file", "Apple Trees Rev. - Config. File");
        return Json;
    }

    private JsonArray addCategory(JsonObject Main, String Category) {
        return addCategory(new JsonArray(), Main, Category);
    }

    /**
     * JsonObject.add replaces any existing key of the same name, so callers reach this only after
     * checking that Main lacks the category.
     */
    private JsonArray addCategory(JsonArray Array, JsonObject Main, String Category) {
        Main.add(Category, Array);
        return Array;
    }

    public void addNewCategory(String Category) {
        this.checkJsonConfig();
        JsonObject Main = this.readJson();

        if (Main.has(Category)) return;

        JsonArray Array = new JsonArray();
        Main.add(Category, Array);
    }

    /**
     * The cast holds because getCorrectValue picks the JSON conversion from the runtime type of
     * Default.
     */
    public Boolean getBooleanProperty(String Category, String Comment, String Field, Boolean Default) {
        return (Boolean) this.getProperty(Category, Comment, Field, Default);
    }

    public Integer getIntProperty(String Category, String Comment, String Field, Integer Default) {
        return (Integer) this.getProperty(Category, Comment, Field, Default);
    }

    public Integer getRangeIntProperty(String Category, String Comment, String Field, Integer Default, Integer MinVal, Integer MaxVal) {
        // The range is appended to the stored comment, e.g. "X | Range: [1 - 10]". A stored 15 is
        // returned as 10, while the file keeps 15. Note that range takes Max before Min.
        return range((Integer) this.getProperty(Category, Comment + " | Range: [" + MinVal + " - " + MaxVal + "]", Field, Default), MaxVal, MinVal);
    }

    public Float getFloatProperty(String Category, String Comment, String Field, Float Default) {
        return (Float) this.getProperty(Category, Comment, Field, Default);
    }

    public Float getRangeFloatProperty(String Category, String Comment, String Field, Float Default, Float MinVal, Float MaxVal) {
        return range((Float) this.getProperty(Category, Comment + " | Range: [" + MinVal + " - " + MaxVal + "]", Field, Default), MaxVal, MinVal);
    }

    public Double getDoubleProperty(String Category, String Comment, String Field, Double Default) {
        return (Double) this.getProperty(Category, Comment, Field, Default);
    }

    public Double getRangeDoubleProperty(String Category, String Comment, String Field, Double Default, Double MinVal, Double MaxVal) {
        return range((Double) this.getProperty(Category, Comment + " | Range: [" + MinVal + " - " + MaxVal + "]", Field, Default), MaxVal, MinVal);
    }

    public Character getCharacterProperty(String Category, String Comment, String Field, Character Default) {
        return (Character) this.getProperty(Category, Comment, Field, Default);
    }

    public String getStringProperty(String Category, String Comment, String Field, String Default) {
        return (String) this.getProperty(Category, Comment, Field, Default);
    }

    private static <T extends Number> T range(T Value, T Max, T Min) {
        // Compares through doubleValue; for example Value 0.5f with Min 1f and Max 3f returns Min,
        // 1f.
        return ((Value.doubleValue() < Min.doubleValue()) ? Min : ((Value.doubleValue() > Max.doubleValue()) ? Max : Value));
    }

    /**
     * Adds a standalone "_comment" object to the category unless one with identical text is
     * already present, and registers the category so cleanJson keeps it.
     */
    public void addComment(String Category, String Comment) {
        this.checkJsonConfig();
        JsonObject Main = this.readJson();

        if (Main.has(Category)) {
            JsonArray Array = Main.getAsJsonArray(Category);
            boolean Flag = false;
            for (JsonElement Member : Array) {
                // Every array element must be a JSON object; getAsJsonObject throws on anything
                // else.
                JsonObject M = Member.getAsJsonObject();
                if (M.has("_comment") && M.get("_comment").getAsString().equals(Comment)) {
                    Flag = true;
                    break;
                }
            }
            if (!Flag) Array.add(getComment(Comment));
        } else {
            JsonArray Array = addCategory(Main, Category);
            Array.add(getComment(Comment));
        }
        if (!this.Fields.contains(Category)) this.Fields.add(Category);

        this.writeJson(Main);
    }

    /**
     * Reads the value and writes the file on every call, even when nothing changed. Any exception,
     * such as unparsable JSON or getAsInt on "abc", is caught and returns Default without writing.
     */
    private Object getProperty(String Category, String Comment, String Field, Object Default) {
        try {
            this.checkJsonConfig();
            JsonObject Main = this.readJson();
            Object Value = Default;
            if (Main.has(Category)) {
                JsonArray Array = Main.getAsJsonArray(Category);
                boolean Flag = false;
                for (JsonElement Member : Array) {
                    JsonObject M = Member.getAsJsonObject();
                    if (M.has(Field)) {
                        // Only the first object carrying Field counts; for
                        // {"Recipes":[{"craftGoldAppleSapling":true}]} the call returns true.
                        Value = this.getCorrectValue(M, Field, Default);
                        Flag = true;
                        break;
                    }
                }
                // The field is absent from an existing category, so an entry with its default is
                // appended while Value stays Default.
                if (!Flag) Array.add(this.writeObject(Comment, Field, Default));
            } else {
                JsonArray Array = this.addCategory(Main, Category);
                Array.add(this.writeObject(Comment, Field, Default));
            }
            // Records the category so that cleanJson does not remove it.
            if (!this.Fields.contains(Category)) this.Fields.add(Category);

            this.writeJson(Main);

            return Value;
        } catch (Exception e) {
            System.err.println("Couldn't read configuration file, setting defaults");
            e.printStackTrace();
            return Default;
        }
    }

    private static JsonObject getComment(String Comment) {
        JsonObject JsonComment = new JsonObject();
        JsonComment.addProperty("_comment", Comment);
        return JsonComment;
    }

    private Object getCorrectValue(JsonObject Member, String Field, Object Default) {
        // Dispatches on the default's runtime type. A Character takes the first character of the
        // stored string, so an empty string throws and getProperty falls back to the default.
        if (Default instanceof Boolean) return Member.get(Field).getAsBoolean();
        else if (Default instanceof Integer) return Member.get(Field).getAsInt();
        else if (Default instanceof Float) return Member.get(Field).getAsFloat();
        else if (Default instanceof Double) return Member.get(Field).getAsDouble();
        else if (Default instanceof Character) return Member.get(Field).getAsString().charAt(0);
        else return Member.get(Field).getAsString();
    }

    private JsonObject writeObject(String Comment, String Field, Object Default) {
        JsonObject Json = new JsonObject();
        // The description gets a default suffix, e.g. "... | [Default: true]". Existing entries
        // are found by field name only, so changed descriptions are never rewritten into an
        // existing file.
        Json.addProperty("_comment", Comment + " | [Default: " + Default.toString() + "]");
        if (Default instanceof Boolean) Json.addProperty(Field, (Boolean) Default);
        else if (Default instanceof Integer) Json.addProperty(Field, (Integer) Default);
        else if (Default instanceof Float) Json.addProperty(Field, (Float) Default);
        else if (Default instanceof Double) Json.addProperty(Field, (Double) Default);
        else if (Default instanceof Character) Json.addProperty(Field, (Character) Default);
        else Json.addProperty(Field, (String) Default);

        return Json;
    }

    public List<Boolean> getBooleanListProperty(String Category, String Comment, String Field, List<Boolean> Default) {
        List<Boolean> List1 = new ArrayList<>();
        // Boolean.valueOf yields false for any token other than "true" in any case.
        this.getListFromString(Category, Comment, Field, Default).forEach(s -> List1.add(Boolean.valueOf(s)));
        return List1;
    }

    public List<Integer> getIntegerListProperty(String Category, String Comment, String Field, List<Integer> Default) {
        List<Integer> List1 = new ArrayList<>();
        this.getListFromString(Category, Comment, Field, Default).forEach(s -> {
            try {
                // Parsing through Double lets "2.7" become 2; tokens that fail to parse are
                // printed and skipped, not replaced by defaults.
                List1.add(Double.valueOf(s).intValue());
            } catch (NumberFormatException e) {
                System.err.println("Not a Valid Value, Skipping");
                e.printStackTrace();
            }
        });
        return List1;
    }

    public List<Float> getFloatListProperty(String Category, String Comment, String Field, List<Float> Default) {
        List<Float> List1 = new ArrayList<>();
        this.getListFromString(Category, Comment, Field, Default).forEach(s -> {
            try {
                List1.add(Double.valueOf(s).floatValue());
            } catch (NumberFormatException e) {
                System.err.println("Not a Valid Value, Skipping");
                e.printStackTrace();
            }
        });
        return List1;
    }

    public List<Double> getDoubleListProperty(String Category, String Comment, String Field, List<Double> Default) {
        List<Double> List1 = new ArrayList<>();
        this.getListFromString(Category, Comment, Field, Default).forEach(s -> {
            try {
                List1.add(Double.valueOf(s));
            } catch (NumberFormatException e) {
                System.err.println("Not a Valid Value, Skipping");
                e.printStackTrace();
            }
        });
        return List1;
    }

    public List<Character> getCharacterListProperty(String Category, String Comment, String Field, List<Character> Default) {
        List<Character> List1 = new ArrayList<>();
        // Tokens are never empty, because only a non-empty Current is added, so charAt(0) has a
        // character to read.
        this.getListFromString(Category, Comment, Field, Default).forEach(s -> List1.add(s.charAt(0)));
        return List1;
    }

    public List<String> getStringListProperty(String Category, String Comment, String Field, List<String> Default) {
        return this.getListFromString(Category, Comment, Field, Default);
    }

    // Splits a "[a, b, c]" style value on ',' and ']', skipping brackets, spaces and invalid characters
    private <T> List<String> getListFromString(String Category, String Comment, String Field, List<T> Default) {
        // The list is stored as one string, with the default written through List.toString, e.g.
        // [1, 2, 3] becomes "[1, 2, 3]".
        String ValueOfString = this.getStringProperty(Category, Comment, Field, Default.toString());
        List<String> List1 = new ArrayList<>();
        String Current = "";

        // Trace of "[1, 2, 3]": '[' is skipped and '1' is collected. ',' flushes "1" and the space
        // is skipped. The same happens for "2", then ']' flushes "3". Spaces inside a token are
        // dropped, so "a b" yields "ab", and "[]" yields an empty list.
        for (int Index = 0; Index < ValueOfString.length(); Index++) {
            char l = ValueOfString.charAt(Index);
            if (CharTest.test(l)) continue;
            if (l == ',' || l == ']') {
                if (Current.length() > 0) {
                    List1.add(Current);
                    Current = "";
                }
            } else {
                Current += l;
                // Flushes the last token when the string ends without ']', so "a,b" still yields a
                // and b.
                if (Index == ValueOfString.length() - 1) List1.add(Current);
            }
        }
        return List1;
    }

    /**
     * Must run after the getters on this same instance, since Fields starts with only "file" and
     * any category not yet requested would be deleted.
     */
    public void cleanJson() {
        try {
            this.checkJsonConfig();
            JsonObject Main = this.readJson();
            List<String> NonValid = Lists.newArrayList();
            // Keys are collected first and removed afterwards, so the entry set is not changed
            // while it is iterated.
            Main.entrySet().forEach(entry -> {
                String Key = entry.getKey();
                if (!this.Fields.contains(Key)) NonValid.add(Key);
            });
            if (!NonValid.isEmpty()) {
                NonValid.forEach(Main::remove);
                // The file is rewritten only when at least one key was removed.
                this.writeJson(Main);
            }
        } catch (Exception e) {
            System.err.println("Couldn't remove Non Valid Fields");
            e.printStackTrace();
        }
    }
}
