/*
 * Checks what clearing a ViewModelStore does to a ClearableViewModel, and that an ExtrasCache
 * starts from a copy of SharedCache's defaults.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.tasks.ExtrasCache;
import app.tasks.SharedCache;
import checks.Preconditions;

import org.junit.Test;

import java.util.Map;

public class ClearableViewModelTest {

    @Test
    public void storeClearRunsOnCleared() {
        ViewModelStore store = new ViewModelStore();
        ClearableViewModel model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(ClearableViewModel.class);
        // An empty model clears without error and stays empty.
        store.clear();
        assertEquals(0, model.items.size);

        ViewModelStore filled = new ViewModelStore();
        ClearableViewModel full = new ViewModelProvider(filled, new ViewModelProvider.NewInstanceFactory()).get(ClearableViewModel.class);
        full.items.elements = new Object[] {"item"};
        full.items.size = 1;
        // With one String item in place, the test expects clearing the store to throw
        // ClassCastException.
        assertThrows(ClassCastException.class, filled::clear);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void extrasCacheCopiesSharedDefaults() {
        // SharedCache.defaultInstance is static, so the "theme" put here stays for the rest of
        // this process.
        Map<String, Object> shared = (Map<String, Object>) SharedCache.defaultInstance.backing;
        shared.put("theme", "dark");
        Map<String, Object> extras = (Map<String, Object>) new ExtrasCache().backing;
        // The contents are equal at the start but the map is separate, so later writes on either
        // side do not reach the other, as the checks below show.
        assertNotSame(shared, extras);
        assertEquals("dark", extras.get("theme"));
        extras.put("theme", "light");
        shared.put("sort", "name");
        assertEquals("dark", shared.get("theme"));
        assertEquals(null, extras.get("sort"));

        NullPointerException error = assertThrows(NullPointerException.class, () -> Preconditions.checkNotNull("initialExtras", null));
        // The message names the parameter, as in "Parameter initialExtras is null".
        assertTrue(error.getMessage().contains("initialExtras"));
    }
}
