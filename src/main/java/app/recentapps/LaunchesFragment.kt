package app.recentapps

import android.content.Intent
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import clean.xxx.cleaner.R
import app.ui.binding.ProgressBinding
import app.model.ItemSummary
import util.Utils
import app.recentapps.RecentAppsViewModel as LaunchesViewModel

/**
 * Screen listing app launches.
 *
 * The data is provided by [LaunchesViewModel].
 */
class LaunchesFragment : BaseFragment<ProgressBinding>() {

    val viewModel by viewModels<LaunchesViewModel>()

    lateinit var adapter: MultiModeAdapter

    @JvmField
    val pickerAdapter = lazy {
        MultiActionLambda(0, this).invoke()
    }

    val resultHolder = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        loadData()
    }

    override fun onDestroy() {
        Utils.release()
        super.onDestroy()
    }

    /**
     * Wires the click listeners, observes the view model and attaches the list adapter,
     * then starts loading the data.
     */
    override fun setupViews() {
        val binding = binding
        binding.messageText.setOnClickListener {
            UsageStatsClickListener(this, 0).onClick(it)
        }
        binding.actionText.setOnClickListener {
            if (viewModel.hasUsageAccess()){
                UsageStatsClickListener(this, 1).onClick(it)
            }else{
                resultHolder.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
        }
        viewModel.appList.observe(viewLifecycleOwner) {
            binding.actionText.setText(if(it.isEmpty()){
                R.string.menu_see_installed_app
            }else{
                R.string.create_shortcut_text
            })
            UsageSummaryLoader(this, 1).invoke(it)
        }
        adapter = MultiModeAdapter(this, ::itemClicked)
        binding.listView.itemAnimator = null
        binding.listView.adapter = adapter
        loadData()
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
    ): ProgressBinding {
        return ProgressBinding.inflate(inflater, container, false)
    }

    private fun itemClicked(holder: RecyclerView.ViewHolder) {
        val position = holder.absoluteAdapterPosition
        adapter.getModel(position)?.let {
            it.autoLaunch()
        }
    }

    /** Opens the app's details, then the force-stop guide ([UsageSummaryLoader] case 0). */
    private fun ItemSummary.autoLaunch() {
        UsageSummaryLoader(this@LaunchesFragment, 0).invoke(this)
    }

    /**
     * Shows the progress indicator, disables the pickers and asks [LaunchesViewModel]
     * to load the installed apps.
     */
    fun loadData() {
        binding.groupEmpty.isVisible = false
        binding.listView.isVisible = false
        binding.progressIndicator.isVisible = true
        binding.actionText.isEnabled = false
        binding.messageText.isEnabled = false
        // Failures while starting the load are swallowed.
        runCatching {
            viewModel.getInstalledApps()
        }
    }

    companion object {
        @JvmStatic
        fun buildCountLabel(fragment: LaunchesFragment, s: String, i: Int): SpannableStringBuilder {
            val colorCount = SpannableString(i.toString())
            colorCount.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.asc_color_ff2121)),
                0,
                colorCount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return SpannableStringBuilder()
                .append(s)
                .append(Utils.decode(byteArrayOf(), byteArrayOf()))
                .append(colorCount)
                .append(Utils.decode(byteArrayOf(), byteArrayOf()))
        }

    }
}
