/*
 * Holds the preference keys of the pushed notification and the text translator's three parallel
 * language tables. The tables are read by index: the same position gives a language's display
 * name, the code NewTranslation sends as sl or tl, and its flag drawable. Each has 63 entries, and
 * a language can only be added or removed at the same index in all three, or every later entry
 * goes out of step.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.utils

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R

object Constants {
    // SharedPreferencesNotification keys
    const val notification = "notification"
    const val notificationTitle = "notification_title"
    const val notificationBody = "notification_body"
    const val notificationImage = "notification_image"
    /**
     * Key of the notification's stored image, next to notificationImage.
     */
    const val savedImage = "saved_image"

    /**
     * The text translator's languages. The three lists share one order: a spinner position indexes
     * the name, its translation code and its flag alike (English at 16, Pashto at 44).
     */
    val list_of_languages = arrayOf(
        "Afrikaans", "Albanian", "Amharic", "Arabic", "Armenian", "Azerbaijani",
        "Basque", "Bengali", "Bosnian", "Bulgarian", "Catalan", "Chinese",
        "Croatian", "Czech", "Danish", "Dutch", "English", "Estonian",
        "Filipino", "Finnish", "French", "Galician", "Georgian", "German",
        "Greek", "Gujarati", "Hebrew", "Hindi", "Hungarian", "Icelandic",
        "Indonesian", "Irish", "Italian", "Japanese", "Kannada", "Kazakh",
        "Korean", "Latvian", "Lithuanian", "Macedonian", "Malay", "Marathi",
        "Nepali", "Norwegian", "Pashto", "Persian", "Polish", "Portuguese",
        "Punjabi", "Romanian", "Russian", "Serbian", "Spanish", "Swahili",
        "Swedish", "Tamil", "Telugu", "Thai", "Turkish", "Ukrainian",
        "Urdu", "Uzbek", "Vietnamese"
    )

    /**
     * Position 44 gives "Pashto" here and "ps" in this array, which NewTranslation sends as tl=ps
     * or sl=ps.
     */
    val list_of_language_codes = arrayOf(
        "af", "sq", "am", "ar", "hy", "az", "eu", "bn", "bs", "bg",
        "ca", "zh", "hr", "cs", "da", "nl", "en", "et", "tl", "fi",
        "fr", "gl", "ka", "de", "el", "gu", "iw", "hi", "hu", "is",
        "id", "ga", "it", "ja", "kn", "kk", "ko", "lv", "lt", "mk",
        "ms", "mr", "ne", "no", "ps", "fa", "pl", "pt", "pa", "ro",
        "ru", "sr", "es", "sw", "sv", "ta", "te", "th", "tr", "uk",
        "ur", "uz", "vi"
    )

    /**
     * All entries are flag_default except 16 and 44, the same two drawables setFlag returns for
     * "English" and "Pashto"; setFlag returns null where this array gives flag_default.
     */
    val flags = arrayOf(
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.english, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.urdu,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default,
        R.drawable.flag_default, R.drawable.flag_default, R.drawable.flag_default
    )
}
