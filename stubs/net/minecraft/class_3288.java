package net.minecraft;

/**
 * Stand-in for the game's pack: its name and its source.
 */
public record class_3288(String name, Object method_29483) {
}
