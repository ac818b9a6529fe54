/*
 * Checks by reflection that each nested class of R keeps its ids under one upper-16-bit type that
 * no other class uses, that no id repeats, and that there are six types; also checks the debug
 * flag against the build type.
 */
package com.ralrivo.milotales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class JobsTest {
  @Test
  public void eachResourceTypeHasItsOwnRangeAndEachNameItsOwnId() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Field[] fields = kind.getDeclaredFields();
      // The first field sets the type for its class, so 0x7f020001 gives 0x7f02; an empty class
      // would throw here.
      int type = fields[0].getInt(null) >>> 16;
      assertTrue(kind.getSimpleName() + " shares a range", types.add(type));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), type, id >>> 16);
        assertTrue(field.getName() + " shares an id", ids.add(id));
      }
    }
    assertEquals(6, types.size());
  }

  @Test
  public void onlyDebugBuildIsDebuggable() {
    // This fails when the two disagree, such as a release build with DEBUG true.
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
  }
}
