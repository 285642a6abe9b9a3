package app.util;

/** Stand-in under the decompiled name for R8 outlines (see hashing.HashUtils). */
public final class HashUtils extends hashing.HashUtils {
}
