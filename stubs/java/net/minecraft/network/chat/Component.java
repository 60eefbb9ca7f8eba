/* Stand-in for the host (Minecraft 1.19.4): a text. */
package net.minecraft.network.chat;

public interface Component {
    /** A translatable text; the stand-in has no language files, so it reads as its key. */
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    String getString();
}
