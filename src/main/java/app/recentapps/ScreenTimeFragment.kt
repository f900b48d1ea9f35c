package app.recentapps

import app.cleaner.actions.TrafficListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import base.BaseFragment
import clean.xxx.cleaner.R
import common.CommonUtils
import app.ui.binding.CircularProgressBinding

/**
 * Screen displaying application screen time.
 *
 * The data is provided by [ScreenTimeViewModel].
 */
class ScreenTimeFragment : BaseFragment<CircularProgressBinding>() {

    val viewModel by viewModels<ScreenTimeViewModel>()

    lateinit var adapter: TrafficListAdapter

    val resultHolder = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    /**
     * Shows the progress indicator, disables the time picker and asks
     * [ScreenTimeViewModel] to load the screen time list.
     */
    fun loadScreenTime() {
        binding.groupEmpty.isVisible = false
        binding.listView.isVisible = false
        binding.progressIndicator.isVisible = true
        binding.messageText.isEnabled = false
        viewModel.getScreenTime()
    }

    /**
     * Wires the click listener, observes the view model, attaches the list adapter,
     * shows today's date and starts loading the data.
     */
    override fun setupViews() {
        val binding = binding
        binding.messageText.setOnClickListener {
            ClickHandler(1, this).onClick(it)
        }
        viewModel.selection.observe(viewLifecycleOwner) {
            LoadStateHandler(this, 1).invoke(it)
        }
        adapter = TrafficListAdapter(this) {
            viewModel.payload = it
        }
        viewModel.payloadEvent.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                viewModel.payload = null
                LoadStateHandler(this, 0).invoke(item)
            }
        }
        binding.listView.itemAnimator = null
        binding.listView.adapter = adapter
        val text = getString(R.string.today) + "(" + CommonUtils.formatDate(System.currentTimeMillis()) + ")"
        binding.messageText.text = text
        loadScreenTime()
    }

    /**
     * Inflates the fragment's view binding.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param container Optional parent view that the created view may be attached to.
     *
     * @return Initialized view binding object.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CircularProgressBinding {
        return CircularProgressBinding.inflate(inflater, container, false)
    }
}
