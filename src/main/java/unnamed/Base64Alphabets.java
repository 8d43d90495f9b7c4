/*
 * Holds the standard Base64 alphabet (A–Z, a–z, 0–9, + and /) as a byte array, taken from ByteData
 * once, when the class loads.
 */
package unnamed;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteDataCompanion companion = ByteDataCompanion.INSTANCE;
        byte[] alphabet = ByteData.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        STANDARD_ALPHABET = alphabet;
        // URL-safe alphabet is built but not kept
        ByteData.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
