/*
 * Checks each field of the generated R inner classes against the aapt resource dump of the built
 * APK, matching its hex id, package, type and field name.
 */
package com.solromex.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
  @Test
  public void eachIdNamesItsResource() throws Exception {
    // Needs aapt on the PATH and the APK already built at target/app.apk.
    String dump = new String(new ProcessBuilder("aapt", "dump", "resources", "target/app.apk")
        .start().getInputStream().readAllBytes());
    for (var type : R.class.getDeclaredClasses()) {
      for (var id : type.getFields()) {
        // %08x zero-pads the id, so id 0x7f010000 with type string and name app_name yields
        // "resource 0x7f010000 <package>:string/app_name:".
        String line = String.format("resource 0x%08x %s:%s/%s:", id.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), id.getName());
        assertTrue(line, dump.contains(line));
      }
    }
  }
}
