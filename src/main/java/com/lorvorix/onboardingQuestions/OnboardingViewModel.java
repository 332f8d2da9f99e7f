/*
 * Keeps the body part given on submit, null at first, for later question fragments.
 */
package com.lorvorix.onboardingQuestions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel extends ViewModel {
    public final MutableLiveData<String> bodyPart = new MutableLiveData<>(null);
}
