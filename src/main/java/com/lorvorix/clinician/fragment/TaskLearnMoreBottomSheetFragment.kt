/*
 * Shows a bottom sheet with two title-and-text pairs. newInstance stores the four strings in the
 * fragment arguments, onCreate reads them back into fields and sets the sheet style, and
 * onViewCreated copies the fields into the bound views.
 */
package com.lorvorix.clinician.fragment

import android.os.Bundle
import android.view.View
import com.lorvorix.base.BaseBottomSheetDialogFragment
import com.ralvino.android.R
import com.ralvino.android.databinding.FragmentTaskLearnMoreBinding

class TaskLearnMoreBottomSheetFragment()
  :
  BaseBottomSheetDialogFragment<FragmentTaskLearnMoreBinding>(FragmentTaskLearnMoreBinding::inflate) {

  /**
   * Set in onCreate. Each stays null only when the fragment has no arguments; otherwise a missing
   * key becomes an empty string.
   */
  private var mainTitle: String? = null
  private var mainText: String? = null
  private var secTitle: String? = null
  private var secText: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      mainTitle = it.getString(MAIN_TITLE) ?: ""
      mainText = it.getString(MAIN_TEXT) ?: ""
      secTitle = it.getString(SEC_TITLE) ?: ""
      secText = it.getString(SEC_TEXT) ?: ""
    }
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Any cancel of the dialog leads to an explicit dismiss().
    dialog?.setOnCancelListener { dismiss() }
    binding.mainTitle.text = mainTitle
    binding.mainText.text = mainText
    binding.secTitle.text = secTitle
    binding.secText.text = secText
  }

  companion object {
    private const val MAIN_TITLE = "MAIN_TITLE"
    private const val MAIN_TEXT = "MAIN_TEXT"
    private const val SEC_TITLE = "SEC_TITLE"
    private const val SEC_TEXT = "SEC_TEXT"

    /**
     * The texts go into the arguments bundle, so onCreate can read them again after the fragment
     * is recreated.
     */
    fun newInstance(mainTitle: String, mainText: String ,secTitle:String, secText: String) =
      TaskLearnMoreBottomSheetFragment().apply {
        arguments = Bundle().apply {
          putString(MAIN_TITLE, mainTitle)
          putString(SEC_TITLE, secTitle)
          putString(MAIN_TEXT, mainText)
          putString(SEC_TEXT, secText)
        }
      }
  }
}
