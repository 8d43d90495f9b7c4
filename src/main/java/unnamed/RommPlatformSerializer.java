/*
 * Turns a RommPlatform into a kotlinx.serialization stream and back, using a ten-element
 * descriptor whose names are the server's JSON keys. Element indices 0 to 9 tie together the
 * descriptor, childSerializers, the decode switch and the encode checks, so a change to one must
 * be mirrored in the others. Decoding starts each field at zero or null, fills it as its key
 * arrives in any order, and builds RommPlatform from the values plus a mask of keys seen. Encoding
 * always writes the four required keys, and writes the six optional ones only when they differ
 * from zero or null or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of {@link RommPlatform}, as the serialization plugin makes it. The elements are the
 * server's platform keys in field order: id, slug, fs_slug and name are required, the rest
 * optional; element i sets bit i of the "seen" mask handed to RommPlatform.
 */
public final class RommPlatformSerializer implements GeneratedSerializer<RommPlatform> {
    /**
     * INSTANCE is declared ahead of the static block, so it is already set when the descriptor
     * takes it as owner.
     */
    public static final RommPlatformSerializer INSTANCE = new RommPlatformSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Ten elements; a wire key such as fs_slug feeds the field fsSlug, and url_logo feeds
        // urlLogo.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.RommPlatform", INSTANCE, 10);
        // The first four are added with false, making id, slug, fs_slug and name required; the
        // others pass true and may be absent.
        d.addElement("id", false);
        d.addElement("slug", false);
        d.addElement("fs_slug", false);
        d.addElement("name", false);
        d.addElement("display_name", true);
        d.addElement("custom_name", true);
        d.addElement("rom_count", true);
        d.addElement("fs_size_bytes", true);
        d.addElement("igdb_id", true);
        d.addElement("url_logo", true);
        DESCRIPTOR = d;
    }

    private RommPlatformSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer<String> string = StringSerializer.INSTANCE;
        // The nullable wrapper serves display_name, custom_name and url_logo, which may be null;
        // rom_count and fs_size_bytes use plain Int and Long serializers, and igdb_id a nullable
        // Int.
        KSerializer<String> nullableString = BuiltinSerializersKt.getNullable(string);
        return new KSerializer<?>[]{
                IntSerializer.INSTANCE, string, string, string, nullableString, nullableString,
                IntSerializer.INSTANCE, LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), nullableString
        };
    }

    @Override
    public RommPlatform deserialize(Decoder decoder) {
        SerialDescriptor d = DESCRIPTOR;
        CompositeDecoder c = decoder.beginStructure(d);
        int seen = 0;
        // Each local starts at the value an absent key leaves: 0 for id and rom_count, 0L for
        // fs_size_bytes and null for the strings and igdb_id.
        int id = 0;
        String slug = null;
        String fsSlug = null;
        String name = null;
        String displayName = null;
        String customName = null;
        int romCount = 0;
        long fsSizeBytes = 0L;
        Integer igdbId = null;
        String urlLogo = null;
        while (true) {
            int index = c.decodeElementIndex(d);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    id = c.decodeIntElement(d, 0);
                    break;
                case 1:
                    slug = c.decodeStringElement(d, 1);
                    break;
                case 2:
                    fsSlug = c.decodeStringElement(d, 2);
                    break;
                case 3:
                    name = c.decodeStringElement(d, 3);
                    break;
                case 4:
                    // Decoded through the nullable path, so an explicit null in the input gives
                    // null rather than failing.
                    displayName = c.decodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, displayName);
                    break;
                case 5:
                    customName = c.decodeNullableSerializableElement(d, 5, StringSerializer.INSTANCE, customName);
                    break;
                case 6:
                    romCount = c.decodeIntElement(d, 6);
                    break;
                case 7:
                    fsSizeBytes = c.decodeLongElement(d, 7);
                    break;
                case 8:
                    igdbId = c.decodeNullableSerializableElement(d, 8, IntSerializer.INSTANCE, igdbId);
                    break;
                case 9:
                    urlLogo = c.decodeNullableSerializableElement(d, 9, StringSerializer.INSTANCE, urlLogo);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            // Set once per element after the switch; the default branch throws first, so only bits
            // 0 to 9 can be set. Example: id, slug, fs_slug, name and rom_count give 1+2+4+8+64 =
            // 79.
            seen |= 1 << index;
        }
        c.endStructure(d);
        // Arguments follow the element order, after the mask.
        return new RommPlatform(seen, id, slug, fsSlug, name, displayName, customName, romCount, fsSizeBytes, igdbId, urlLogo);
    }

    @Override
    public void serialize(Encoder encoder, RommPlatform value) {
        SerialDescriptor d = DESCRIPTOR;
        CompositeEncoder c = encoder.beginStructure(d);
        // Required keys are written unconditionally.
        c.encodeIntElement(d, 0, value.id);
        c.encodeStringElement(d, 1, value.slug);
        c.encodeStringElement(d, 2, value.fsSlug);
        c.encodeStringElement(d, 3, value.name);
        // Optional elements that hold their default (null or 0) are left out unless the format asks
        // for them.
        if (c.shouldEncodeElementDefault(d, 4) || value.displayName != null) {
            c.encodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, value.displayName);
        }
        if (c.shouldEncodeElementDefault(d, 5) || value.customName != null) {
            c.encodeNullableSerializableElement(d, 5, StringSerializer.INSTANCE, value.customName);
        }
        // A count of 0 is left out unless defaults are requested, and decoding the missing key
        // gives 0 again, so the value survives the round trip.
        if (c.shouldEncodeElementDefault(d, 6) || value.romCount != 0) {
            c.encodeIntElement(d, 6, value.romCount);
        }
        if (c.shouldEncodeElementDefault(d, 7) || value.fsSizeBytes != 0L) {
            c.encodeLongElement(d, 7, value.fsSizeBytes);
        }
        // igdbId is tested against null, not 0, so an id of 0 is still written.
        if (c.shouldEncodeElementDefault(d, 8) || value.igdbId != null) {
            c.encodeNullableSerializableElement(d, 8, IntSerializer.INSTANCE, value.igdbId);
        }
        if (c.shouldEncodeElementDefault(d, 9) || value.urlLogo != null) {
            c.encodeNullableSerializableElement(d, 9, StringSerializer.INSTANCE, value.urlLogo);
        }
        c.endStructure(d);
    }
}
