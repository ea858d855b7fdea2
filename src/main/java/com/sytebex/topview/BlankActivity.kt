/*
 * Hilt-injected activity built on BaseActivity that only shows the blank_activity layout.
 */
package com.sytebex.topview

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class BlankActivity : Hilt_BlankActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blank_activity)
    }
}
