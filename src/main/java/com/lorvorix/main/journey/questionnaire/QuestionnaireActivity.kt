/*
 * Hosts a two-tab pager, with results first and questions second. Tab titles are linked to the
 * ViewPager by TabLayoutMediator, and the back button finishes the activity. initPager runs after
 * the binding is inflated and set as content, because it uses the binding's viewPager and
 * tabLayout.
 */
package com.lorvorix.main.journey.questionnaire

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorvorix.base.ViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvino.android.databinding.QuestionnaireActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionnaireActivity : Hilt_QuestionnaireActivity() {
    lateinit var binding: QuestionnaireActivityBinding
    var fragments: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionnaireActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initPager()
        initData()
    }

    private fun initData() {
        with(binding) {
            backButton.setOnClickListener { finish() }
        }
    }

    private fun initPager() {
        // The fragment order must match the title list below: position 0 is Results and position 1
        // is Questions.
        fragments.add(ResultFragment.newInstance())
        fragments.add(QuestionsFragment.newInstance())

        binding.viewPager.adapter = ViewPagerAdapter(this, fragments)

        val list = arrayListOf("Results", "Questions")

        // attach() sets up the tabs and labels each one by indexing the title list with its pager
        // position.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.text = list[position]
        }.attach()
    }
}
