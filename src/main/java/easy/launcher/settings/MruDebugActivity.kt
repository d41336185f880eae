/*
 * A debug screen that lists recently used entries from MruViewModel. The view model is resolved
 * lazily through the activity's Koin scope and its view-model store. onCreate sets up the
 * data-bound list layout and removes the entry limit. It then observes mode and entries, passing
 * each to an MruDebugListCallback built with selector 0 or 1.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package easy.launcher.settings

import app.adapter.ItemAdapter
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.res2.BaseLocaleActivity
import app.binding.ProgressListLayoutBinding
import easy.launcher.R
import easy.launcher.data.mru.MruViewModel
import app.viewmodel.ViewModelResolver
import org.koin.android.ext.android.getKoinScope

/**
 * Debug screen listing the most recently used entries.
 */
class MruDebugActivity : BaseLocaleActivity() {

    /**
     * The lazy uses no locking, so it must be read only on the main thread. Its first read happens
     * in onCreate after super.onCreate, once the view-model store is available.
     */
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolveViewModelWithoutKey(MruViewModel::class, viewModelStore, defaultViewModelCreationExtras, getKoinScope())
    }

    private val viewModel: MruViewModel
        get() = viewModelLazy.value as MruViewModel

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var binding: ProgressListLayoutBinding

    val adapter = ItemAdapter(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ProgressListLayoutBinding>(this, R.layout.activity_mru_debug)
        binding.lifecycleOwner = this
        binding.adapter = adapter
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Show every entry instead of a limited number
        viewModel.limit.value = Int.MAX_VALUE

        // Both observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        viewModel.mode.observe(this, Observer(MruDebugListCallback(this, 0)))
        viewModel.entries.observe(this, Observer(MruDebugListCallback(this, 1)))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation returns to the parent using this activity's own intent.
            android.R.id.home -> navigateUpTo(intent)
            else -> super.onOptionsItemSelected(item)
        }
    }
}
