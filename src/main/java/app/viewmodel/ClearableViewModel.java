/*
 * A ViewModel holding a SimpleArrayList that onCleared empties when the model is cleared.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import collections.SimpleArrayList;

public class ClearableViewModel extends ViewModel {

    public final SimpleArrayList items = new SimpleArrayList();

    @Override
    public final void onCleared() {
        SimpleArrayList items = this.items;
        int count = items.size;
        if(count > 0) {
            items.elements[0].getClass();
            throw new ClassCastException();
        }
        // Each slot below the old size is set to null so the array holds no references, then size
        // is reset to 0.
        Object[] elements = items.elements;
        int idx = 0;
        while (true) {
            if (idx >= count) {
                items.size = 0;
                return;
            }
            idx++;
            elements[idx - 1] = null;
        }
    }

}
