package com.briromex.tuishuizhushou;

import static org.junit.Assert.*;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** The committed R.java's ids must be the ones aapt gave the app's resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyCommittedIdTheCodeUsesNamesThatResource() throws Exception {
        Path app = Paths.get("src/main/java/com/briromex/tuishuizhushou");
        Set<String> used = new TreeSet<>();
        // The lookbehind skips qualified references such as android.R.id.x, which are not the
        // app's resources.
        Pattern ref = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");
        try (Stream<Path> files = Files.walk(app)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                // R.java itself is skipped; only uses of its ids are checked.
                if (f.getFileName().toString().equals("R.java")) continue;
                Matcher m = ref.matcher(new String(Files.readAllBytes(f), "UTF-8"));
                while (m.find()) used.add(m.group(1) + "." + m.group(2));
            }
        }
        // This guards against a wrong working directory: an empty walk would otherwise pass with
        // nothing checked.
        assertTrue(used.size() > 100);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String u : used) {
            String type = u.substring(0, u.indexOf('.')), name = u.substring(u.indexOf('.') + 1);
            // Each resource type is the nested class R$type, e.g. R$id.
            int id = Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null);
            assertEquals(u, type, res.getResourceTypeName(id));
            // Dots in resource names become underscores in field names, e.g. Theme.App becomes
            // Theme_App.
            assertEquals(u, name, res.getResourceEntryName(id).replace('.', '_'));
            // The id must belong to the app's package, not a library's.
            assertEquals(u, "com.briromex.tuishuizhushou", res.getResourcePackageName(id));
        }
    }
}
