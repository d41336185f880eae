package easy.launcher.settings

import app.adapter.ItemAdapter
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.res2.BaseLocaleActivity
import app.binding.ProgressListLayoutBinding
import easy.launcher.R
import easy.launcher.data.mru.MruViewModel
import viewmodel.ViewModelInitializer

/**
 * Debug screen listing the most recently used entries.
 */
class MruDebugActivity : BaseLocaleActivity() {

    /**
     * Unsynchronized lazy; it is read only from activity callbacks on the main thread.
     */
    private val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 19))

    private val viewModel: MruViewModel
        get() = viewModelLazy.value as MruViewModel

    private lateinit var binding: ProgressListLayoutBinding

    private val adapter = ItemAdapter(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ProgressListLayoutBinding>(this, R.layout.activity_mru_debug)
        // Without a lifecycle owner, LiveData bound in the layout would not update.
        binding.lifecycleOwner = this
        binding.adapter = adapter
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Show every entry instead of a limited number
        viewModel.limit = Int.MAX_VALUE
        // This reads limit after it is set above. Swapping the two lines would pass the previous
        // limit.
        viewModel.limitData.j(viewModel.limit)

        viewModel.mode.observe(this, MruDebugCallback(this, 0))
        viewModel.entries.observe(this, MruDebugCallback(this, 1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns whether the up navigation was handled.
            android.R.id.home -> navigateUpTo(intent)
            else -> super.onOptionsItemSelected(item)
        }
    }
}
