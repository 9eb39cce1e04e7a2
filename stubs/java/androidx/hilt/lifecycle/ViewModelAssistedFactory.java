// Stand-in for androidx.hilt's ViewModelAssistedFactory (1.0.0-alpha, not served): creates one
// ViewModel class with the SavedStateHandle of the activity or fragment that asks for it.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
  T create(SavedStateHandle handle);
}
