package com.lorvorix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvino.android.R
import com.ralvino.android.databinding.OopsServerConnectionBinding

/**
 * Shown when a summary could not be downloaded for a network error: it says so, and close or
 * reload leaves it, back to the screen that asked for the summary.
 */
class NetworkErrorSummary : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = OopsServerConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.oopsServerDescription.text = getString(R.string.there_was_a_problem_connecting)
        binding.closeConnection.setOnClickListener { finish() }
        binding.reloadButton.setOnClickListener { finish() }
    }
}
