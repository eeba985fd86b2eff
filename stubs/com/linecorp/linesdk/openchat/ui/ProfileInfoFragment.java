// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
// Same public names as the SDK's; nobody is ever signed in: every login answers cancelled.
package com.linecorp.linesdk.openchat.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

public class ProfileInfoFragment extends Fragment {
    public final OpenChatInfoViewModel viewModel = new OpenChatInfoViewModel();

    public OpenChatInfoViewModel getViewModel() {
        return viewModel;
    }

    public static class OpenChatInfoViewModel {
        private final MutableLiveData<String> profileName = new MutableLiveData<>();

        public MutableLiveData<String> getProfileName() {
            return profileName;
        }
    }
}
