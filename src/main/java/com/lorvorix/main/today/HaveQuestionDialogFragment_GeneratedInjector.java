/*
 * Contract the dependency component implements so that inject() can fill a
 * HaveQuestionDialogFragment's fields.
 */
package com.lorvorix.main.today;

public interface HaveQuestionDialogFragment_GeneratedInjector {
    void injectHaveQuestionDialogFragment(HaveQuestionDialogFragment haveQuestionDialogFragment);
}
