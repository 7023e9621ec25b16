package com.yungnickyoung.minecraft.paxi;

/**
 * Stand-in for Paxi's pack source, which the mixin compares by identity.
 */
public class PaxiPackSource {
    public static final Object PACK_SOURCE_PAXI = new Object();
}
