/*
 * Turns a RomPage into a kotlinx.serialization stream and back through one four-element descriptor
 * that both directions share. Decoding takes elements in whatever order the decoder reports them,
 * records each one seen as a bit of a mask and passes that mask with the values to RomPage's
 * constructor. Encoding always writes items, and writes total, limit and offset only when nonzero
 * or when the format asks for defaults. The items serializer is read from RomPage.childSerializers
 * at index 0 in childSerializers, deserialize and serialize alike.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of {@link RomPage}, as the serialization plugin makes it. Elements in order: items
 * (required), total, limit, offset; element i sets bit i of the "seen" mask handed to RomPage.
 */
public final class RomPageSerializer implements GeneratedSerializer<RomPage> {
    /**
     * Declared before the static block, so INSTANCE already exists when it is passed as the
     * descriptor's owner; static initialisers run in text order.
     */
    public static final RomPageSerializer INSTANCE = new RomPageSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The addElement order fixes indices 0 to 3, which the switch in deserialize,
        // childSerializers and serialize all rely on; the flag marks an element optional, so only
        // items is required.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.RomPage", INSTANCE, 4);
        d.addElement("items", false);
        d.addElement("total", true);
        d.addElement("limit", true);
        d.addElement("offset", true);
        DESCRIPTOR = d;
    }

    private RomPageSerializer() {
    }

    public SerialDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The array follows element order: the items serializer, then one IntSerializer each for
        // total, limit and offset.
        KSerializer<?> items = (KSerializer<?>) RomPage.childSerializers[0].getValue();
        return new KSerializer<?>[]{items, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    @SuppressWarnings("unchecked")
    public RomPage deserialize(Decoder decoder) {
        SerialDescriptor d = DESCRIPTOR;
        CompositeDecoder c = decoder.beginStructure(d);
        int seen = 0;
        List items = null;
        int total = 0;
        int limit = 0;
        int offset = 0;
        while (true) {
            // An index outside 0 to 3 falls to the default branch and throws
            // UnknownFieldException.
            int index = c.decodeElementIndex(d);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    items = (List) c.decodeSerializableElement(d, 0,
                            (DeserializationStrategy<Object>) RomPage.childSerializers[0].getValue(), items);
                    // Example: a page with items and offset but no total or limit ends with seen 1
                    // | 8 = 9.
                    seen |= 1;
                    break;
                case 1:
                    total = c.decodeIntElement(d, 1);
                    seen |= 2;
                    break;
                case 2:
                    limit = c.decodeIntElement(d, 2);
                    seen |= 4;
                    break;
                case 3:
                    offset = c.decodeIntElement(d, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        c.endStructure(d);
        // Elements not seen keep 0 here, and items stays null; the mask travels with them to
        // RomPage.
        return new RomPage(seen, items, total, limit, offset);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(Encoder encoder, RomPage value) {
        SerialDescriptor d = DESCRIPTOR;
        CompositeEncoder c = encoder.beginStructure(d);
        c.encodeSerializableElement(d, 0, (SerializationStrategy<Object>) RomPage.childSerializers[0].getValue(), value.items);
        // Optional elements that hold their default (0) are left out unless the format asks for them.
        if (c.shouldEncodeElementDefault(d, 1) || value.total != 0) {
            c.encodeIntElement(d, 1, value.total);
        }
        if (c.shouldEncodeElementDefault(d, 2) || value.limit != 0) {
            c.encodeIntElement(d, 2, value.limit);
        }
        if (c.shouldEncodeElementDefault(d, 3) || value.offset != 0) {
            c.encodeIntElement(d, 3, value.offset);
        }
        c.endStructure(d);
    }
}
