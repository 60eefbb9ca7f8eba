/* Stand-in for the host (Forge 45): listener order; the stand-in keeps registration order within one. */
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
