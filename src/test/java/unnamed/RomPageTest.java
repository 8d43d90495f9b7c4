package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import kotlin.Unit;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

/** The server's rom page and platform decode through the first-commit serializers and the real Json. */
public class RomPageTest {
    // The clients' Json: keys the app does not read are skipped.
    private final kw0 json = new kw0(JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }));

    @Test
    public void decodesPageAndPlatformAndReportsMissingField() {
        RomPage page = json.a(RomPage.Companion.serializer(),
                "{\"items\":[{\"id\":12,\"platform_id\":3,\"name\":\"Star Quest\","
                        + "\"fs_name\":\"Star Quest (E).sfc\",\"fs_size_bytes\":524288,\"igdb_id\":1070},"
                        + "{\"id\":13,\"platform_id\":3,\"name\":\"Moon Race\",\"fs_name\":\"Moon Race.zip\","
                        + "\"fs_size_bytes\":1048576,\"igdb_id\":null}],"
                        + "\"total\":2,\"limit\":500,\"char_index\":{\"M\":1,\"S\":0}}");
        assertEquals(2, page.items.size());
        assertEquals(2, page.total);
        assertEquals(500, page.limit);
        assertEquals(0, page.offset);
        PageItem first = (PageItem) page.items.get(0);
        assertEquals(12, first.id);
        assertEquals("Star Quest (E).sfc", first.fileName);
        assertEquals(524288L, first.fileSize);
        assertNull(((PageItem) page.items.get(1)).igdbId);

        RommPlatform platform = json.a(RommPlatform.Companion.serializer(),
                "{\"id\":3,\"slug\":\"snes\",\"fs_slug\":\"sfc\",\"name\":\"Super Famicom\","
                        + "\"display_name\":\"SNES\",\"custom_name\":null,\"rom_count\":2,"
                        + "\"fs_size_bytes\":1572864,\"igdb_id\":19,\"url_logo\":null,\"firmware\":[]}");
        assertEquals(3, platform.id);
        assertEquals("sfc", platform.fsSlug);
        assertEquals("SNES", platform.displayName);
        assertEquals(2, platform.romCount);
        assertEquals(1572864L, platform.fsSizeBytes);
        assertEquals(Integer.valueOf(19), platform.igdbId);
        assertNull(platform.customName);

        try {
            json.a(RommPlatform.Companion.serializer(), "{\"id\":4,\"slug\":\"gb\",\"name\":\"Game Boy\"}");
            fail("a platform without fs_slug decoded");
        } catch (MissingFieldException e) {
            assertEquals(Collections.singletonList("fs_slug"), e.getMissingFields());
        }
        try {
            json.a(RomPage.Companion.serializer(), "{\"total\":0,\"limit\":500,\"offset\":0}");
            fail("a page without items decoded");
        } catch (MissingFieldException e) {
            assertTrue(e.getMissingFields().contains("items"));
        }
    }
}
