/*
 * Checks by reflection that the drawable, layout and string classes hold only public static final
 * int fields. In each class the values must lie in a fixed range and rise strictly when the fields
 * are sorted by name. No value may be shared between two of the classes. checkRules does the
 * per-class checks, and the last test maps each value to the class that holds it.
 */
package f.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ResourceIdsTest {
    /** Checks the rules a class's comments state, reading its ids in the order of the names. */
    private static void checkRules(Class<?> type, int low, int high) throws IllegalAccessException {
        Field[] fields = type.getDeclaredFields();
        assertTrue(type + " has no ids", fields.length > 0);
        // getDeclaredFields returns fields in no set order, so sorting by name fixes the order the
        // rising check compares; fields a = 5 then b = 7 pass, a = 7 then b = 5 fail.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            int modifiers = field.getModifiers();
            assertTrue(field + " is public static final",
                    Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
            assertEquals(field + " is an int", int.class, field.getType());
            ids[i] = field.getInt(null);
            // Both bounds are inclusive, so an id equal to low or high passes.
            assertTrue(field + " = " + ids[i] + " lies outside " + low + ".." + high, ids[i] >= low && ids[i] <= high);
            if (i > 0) {
                // The comparison is strict, so two fields in one class with the same id fail here.
                assertTrue(field + " = " + ids[i] + " does not rise above " + fields[i - 1].getName() + " = " + ids[i - 1],
                        ids[i] > ids[i - 1]);
            }
        }
    }

    @Test
    public void drawableIdsFollowTheirRules() throws Exception {
        checkRules(drawable.class, 2131165190, 2131165383);
    }

    @Test
    public void layoutIdsFollowTheirRules() throws Exception {
        checkRules(layout.class, 2131427328, 2131427434);
    }

    @Test
    public void stringIdsFollowTheirRules() throws Exception {
        checkRules(string.class, 2131755011, 2131755198);
    }

    @Test
    public void noIdAppearsInTwoClasses() throws Exception {
        Map<Integer, Class<?>> owners = new HashMap<>();
        for (Class<?> type : new Class<?>[] {drawable.class, layout.class, string.class}) {
            for (Field field : type.getDeclaredFields()) {
                // put returns the class stored earlier for this id, or null on its first
                // appearance; an owner equal to type is let through, so only a repeat in a
                // different class fails.
                Class<?> owner = owners.put(field.getInt(null), type);
                assertFalse(field + " shares its id with " + owner, owner != null && owner != type);
            }
        }
    }
}
