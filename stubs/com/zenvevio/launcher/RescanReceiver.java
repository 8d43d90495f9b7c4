/* Stand-in for the launcher app (com.zenvevio.launcher): its receiver of the add-on's rescan request. */
package com.zenvevio.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * Records each com.zenvevio.launcher.action.RESCAN it gets as a line of rescans.txt in the launcher home:
 * the extra system_id, or an empty line without one.
 */
public final class RescanReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.zenvevio.launcher.action.RESCAN";
    public final File home;

    public RescanReceiver(File home) {
        this.home = home;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String systemId = intent.getStringExtra("system_id");
        try {
            Files.write(new File(home, "rescans.txt").toPath(),
                    ((systemId != null ? systemId : "") + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
