/*
 * Runs Jetifier's default configuration over each command-line path, writing each result beside
 * its input and then moving it over the input, so every file is rewritten in place; with no
 * arguments nothing happens.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/** Rewrites one AAR from the old support library names to AndroidX in place, as Gradle's Jetifier does. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        // One processor is reused for every argument.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (String path : args) {
            File in = new File(path);
            File out = new File(path + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
            // If transform2 throws, main stops before this move, so that original stays untouched.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
