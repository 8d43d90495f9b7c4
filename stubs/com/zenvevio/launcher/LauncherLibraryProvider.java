/* Stand-in for the launcher app (com.zenvevio.launcher): its library provider. Never in the add-on's manifest. */
package com.zenvevio.launcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeSet;

/**
 * The launcher's library, content://com.zenvevio.launcher.library/&lt;table&gt;, read afresh from the launcher
 * home on every call: launcher.properties (systems, rom roots, rules, playing, contract, preferences, play
 * statistics), settings.properties (the key/value settings table, which the add-on also writes) and the
 * system folders under storage/ (games). Folders are handed out as tree URIs of {@link LauncherDocumentsProvider}.
 */
public final class LauncherLibraryProvider extends ContentProvider {
    public static final String AUTHORITY = "com.zenvevio.launcher.library";
    public final File home;

    /**
     * Android builds a provider declared in a manifest through a public no-argument constructor
     * and then calls onCreate, but this stub has only this constructor, so it is created directly
     * with the launcher home it reads and writes, not by the system.
     */
    public LauncherLibraryProvider(File home) {
        this.home = home;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Properties p = load("launcher.properties");
        MatrixCursor cursor;
        switch (uri.getPathSegments().get(0)) {
            case "systems":
                cursor = new MatrixCursor(new String[]{"system_id", "name", "folder", "romm_slug", "existing_folder"});
                for (String id : list(p, "systems")) {
                    String system = "system." + id + ".";
                    cursor.addRow(new Object[]{id, p.getProperty(system + "name"), p.getProperty(system + "folder"),
                            p.getProperty(system + "romm_slug"), p.getProperty(system + "existing_folder")});
                }
                return cursor;
            case "games":
                cursor = new MatrixCursor(new String[]{"system_id", "match_key", "file_name", "size_bytes", "favorite",
                        "play_count", "last_played_at"});
                for (String id : list(p, "systems")) {
                    String system = "system." + id + ".";
                    String folder = p.getProperty(system + "existing_folder", p.getProperty(system + "folder"));
                    for (String root : list(p, "rom_roots")) {
                        File[] files = new File(home, "storage/" + root + "/" + folder).listFiles();
                        for (File file : files != null ? files : new File[0]) {
                            // Hidden files (the add-on's .romm_complete marker) and partial downloads are no games.
                            if (file.getName().startsWith(".") || file.getName().endsWith(".part")) continue;
                            String key = matchKey(file.getName());
                            String stats = "game." + id + "." + key + ".";
                            cursor.addRow(new Object[]{id, key, file.getName(), size(file),
                                    p.getProperty(stats + "favorite", "0"), p.getProperty(stats + "play_count", "0"),
                                    p.getProperty(stats + "last_played_at")});
                        }
                    }
                }
                return cursor;
            case "rom_roots":
            case "rom_root":
                cursor = new MatrixCursor(new String[]{"tree_uri"});
                for (String root : list(p, "rom_roots")) {
                    cursor.addRow(new Object[]{DocumentsContract.buildTreeDocumentUri(
                            LauncherDocumentsProvider.AUTHORITY, LauncherDocumentsProvider.ROOT_DOCUMENT_ID + root)});
                    if (uri.getPathSegments().get(0).equals("rom_root")) break;
                }
                return cursor;
            case "download_rules":
                return row(p, "download_default", "download_by_system", "keep_free_bytes");
            case "playing":
                return row(p, "playing");
            case "contract":
                return row(p, "contract_version", "min_other_version", "app_version");
            case "preferences":
                // One row whose columns are the preferences.* keys: preferences.ui_scale=1.25 gives ui_scale.
                List<String> columns = new ArrayList<>();
                List<Object> values = new ArrayList<>();
                for (String key : new TreeSet<>(p.stringPropertyNames())) {
                    if (!key.startsWith("preferences.")) continue;
                    columns.add(key.substring("preferences.".length()));
                    values.add(p.getProperty(key));
                }
                cursor = new MatrixCursor(columns.toArray(new String[0]));
                if (!columns.isEmpty()) cursor.addRow(values);
                return cursor;
            case "settings":
                cursor = new MatrixCursor(new String[]{"key", "value"});
                Properties settings = load("settings.properties");
                for (String key : new TreeSet<>(settings.stringPropertyNames())) {
                    cursor.addRow(new Object[]{key, settings.getProperty(key)});
                }
                return cursor;
            default:
                return null;
        }
    }

    /** Sets one settings row: values key and value; a null value removes the key. Returns settings/&lt;key&gt;. */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String key = values.getAsString("key");
        if (!uri.getPathSegments().equals(Collections.singletonList("settings")) || key == null) return null;
        Properties settings = load("settings.properties");
        String value = values.getAsString("value");
        if (value == null) settings.remove(key); else settings.setProperty(key, value);
        save(settings);
        return Uri.withAppendedPath(uri, key);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Update not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Delete not supported");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * The launcher's key for matching a game across file names: the name less its extension and bracketed
     * tags, letters and digits only, lower case. "Star Quest (E) [!].sfc" gives "starquest".
     */
    public static String matchKey(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        return base.replaceAll("\\([^)]*\\)|\\[[^]]*]", "").replaceAll("[^\\p{L}\\p{N}]", "").toLowerCase(Locale.ROOT);
    }

    /** One row of the given keys' values, or no row when none of them is set. */
    private static MatrixCursor row(Properties p, String... keys) {
        MatrixCursor cursor = new MatrixCursor(keys);
        Object[] values = new Object[keys.length];
        boolean any = false;
        for (int i = 0; i < keys.length; i++) {
            values[i] = p.getProperty(keys[i]);
            any |= values[i] != null;
        }
        if (any) cursor.addRow(values);
        return cursor;
    }

    /** A comma-separated value, e.g. systems=nes,snes. */
    private static List<String> list(Properties p, String key) {
        List<String> items = new ArrayList<>();
        for (String item : p.getProperty(key, "").split(",")) {
            if (!item.trim().isEmpty()) items.add(item.trim());
        }
        return items;
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long total = 0;
        for (File child : children) total += size(child);
        return total;
    }

    private synchronized Properties load(String name) {
        Properties p = new Properties();
        try (Reader reader = Files.newBufferedReader(home.toPath().resolve(name), StandardCharsets.UTF_8)) {
            p.load(reader);
        } catch (NoSuchFileException e) {
            // A launcher home without this file answers as if the file were empty.
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return p;
    }

    private void save(Properties settings) {
        Path file = home.toPath().resolve("settings.properties");
        try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            settings.store(writer, "launcher settings table");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
