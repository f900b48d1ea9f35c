package androidx.fragment.app;

/**
 * Stand-in: fragment 1.5's Fragment, as the merged viewModels() lambda LazyLifecycleScope sees it (its default factory is
 * lifecycle 2.5's, see androidx.lifecycle.eNMeN2aJc_2), under its R8 name. The served fragment (1.3.6) has no such API.
 */
public interface SMPm62g_2 {
    /** getDefaultViewModelProviderFactory() */
    androidx.lifecycle.eNMeN2aJc_2 WJW3Vqw1oN4u();
}
