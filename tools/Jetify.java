// Runs the served Jetifier (jetifier-processor) on one AAR; called by android-prep.sh.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/** Rewrites a support-library AAR to androidx, as the Android build's Jetifier does: Jetify <in.aar> <out.aar> */
@SuppressWarnings("deprecation")
public class Jetify {
  public static void main(String[] args) {
    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null)
        .transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, true);
  }
}
