package localization

import ui.LocalizedActivity

/** The languages the app offers: the list every screen already holds ([LocalizedActivity.supportedLocales]). */
val LocalizedActivity.supportedLanguages: List<LocaleItem>
    get() = supportedLocales
