package com.MellaTor.EasyInputMethod.PashtoKeyboard.speakAndTranslate

/** A language of the text translator's lists; VoiceTranslateFragment keeps a list of them. */
class ModelClassLang
