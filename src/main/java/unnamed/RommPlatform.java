/*
 * Holds one platform as read from the server's JSON, decoded with kotlinx.serialization. The
 * constructor takes a bitmask of the fields that were present. Bits 0 to 3 stand for the required
 * id, slug, fsSlug and name. Each bit from 0x10 to 0x200 stands for one optional field, which
 * falls back to null or 0 when its bit is clear. equals, hashCode and toString use all ten fields.
 * listFrom decodes a JSON array of platforms with a Json instance that skips unknown keys.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class RommPlatform {
    public static final RommPlatformCompanion Companion = new RommPlatformCompanion();
    public final int id;
    public final String slug;
    public final String fsSlug;
    public final String name;
    public final String displayName;
    public final String customName;
    public final int romCount;
    public final long fsSizeBytes;
    public final Integer igdbId;
    public final String urlLogo;

    public RommPlatform(int seen, int id, String slug, String fsSlug, String name, String displayName, String customName, int romCount, long fsSizeBytes, Integer igdbId, String urlLogo) {
        // 0xF (binary 1111) requires all four required fields. For example, seen 0x1F also keeps
        // displayName, while 0x7, with name missing, goes to the else branch.
        if ((seen & 0xF) == 0xF) {
            this.id = id;
            this.slug = slug;
            this.fsSlug = fsSlug;
            this.name = name;
            if ((seen & 0x10) == 0) {
                this.displayName = null;
            } else {
                this.displayName = displayName;
            }
            if ((seen & 0x20) == 0) {
                this.customName = null;
            } else {
                this.customName = customName;
            }
            if ((seen & 0x40) == 0) {
                // Absent numbers default to 0, not null, so a platform with romCount 0 can't be
                // told apart from one whose count was not sent.
                this.romCount = 0;
            } else {
                this.romCount = romCount;
            }
            if ((seen & 0x80) == 0) {
                this.fsSizeBytes = 0L;
            } else {
                this.fsSizeBytes = fsSizeBytes;
            }
            if ((seen & 0x100) == 0) {
                this.igdbId = null;
            } else {
                this.igdbId = igdbId;
            }
            if ((seen & 0x200) == 0) {
                this.urlLogo = null;
            } else {
                this.urlLogo = urlLogo;
            }
        } else {
            // Reports which of the required bits in 15 are clear in seen, using the serializer's
            // descriptor to name the fields.
            LayoutUtils.throwMissingFieldException(seen, 15, RommPlatformSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RommPlatform)) {
            return false;
        }
        final RommPlatform commPlatform = (RommPlatform) o;
        // Intrinsics.areEqual treats two nulls as equal, so records that both lack an optional
        // field still match.
        return this.id == commPlatform.id && Intrinsics.areEqual(this.slug, commPlatform.slug) && Intrinsics.areEqual(this.fsSlug, commPlatform.fsSlug) && Intrinsics.areEqual(this.name, commPlatform.name) && Intrinsics.areEqual(this.displayName, commPlatform.displayName) && Intrinsics.areEqual(this.customName, commPlatform.customName) && this.romCount == commPlatform.romCount && this.fsSizeBytes == commPlatform.fsSizeBytes && Intrinsics.areEqual(this.igdbId, commPlatform.igdbId) && Intrinsics.areEqual(this.urlLogo, commPlatform.urlLogo);
    }

    @Override
    public final int hashCode() {
        // Builds a base-31 polynomial over the fields in declaration order, with each null field
        // adding 0. A field added to equals must also be added here, or equal records could hash
        // differently.
        final int combine = HashUtils.combine(HashUtils.combine(HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.slug), 31, this.fsSlug), 31, this.name);
        final String displayName = this.displayName;
        int hashCode;
        if (displayName == null) {
            hashCode = 0;
        } else {
            hashCode = displayName.hashCode();
        }
        final int n = (combine + hashCode) * 31;
        final String customName = this.customName;
        int hashCode2;
        if (customName == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = customName.hashCode();
        }
        final int combine2 = ValueUtils.combine(this.romCount, (n + hashCode2) * 31, 31);
        final int n2 = ValueUtils.combineLong(combine2, 31, this.fsSizeBytes);
        final Integer igdbId = this.igdbId;
        int hashCode3;
        if (igdbId == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = igdbId.hashCode();
        }
        final int n3 = (n2 + hashCode3) * 31;
        final String urlLogo = this.urlLogo;
        int hashCode4;
        if (urlLogo == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = urlLogo.hashCode();
        }
        return n3 + hashCode4;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RommPlatform(id=");
        sb.append(this.id);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", fsSlug=");
        ValueUtils.appendFields(sb, this.fsSlug, ", name=", this.name, ", displayName=");
        ValueUtils.appendFields(sb, this.displayName, ", customName=", this.customName, ", romCount=");
        sb.append(this.romCount);
        sb.append(", fsSizeBytes=");
        sb.append(this.fsSizeBytes);
        sb.append(", igdbId=");
        sb.append(this.igdbId);
        sb.append(", urlLogo=");
        sb.append(this.urlLogo);
        sb.append(")");
        return sb.toString();
    }

    /** Fields of the server's platforms that this class doesn't hold are skipped. */
    private static final Json LIST_JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /** Decodes the server's platform list (the body of api/platforms). */
    public static List<RommPlatform> listFrom(String body) {
        // Expects a JSON array. A missing required field in any element makes the whole decode
        // fail with an exception.
        return LIST_JSON.decodeFromString(BuiltinSerializersKt.ListSerializer(RommPlatformSerializer.INSTANCE), body);
    }
}
