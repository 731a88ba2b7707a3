/*
 * Runs a soft keyboard input method service with layouts loaded from the urdu, qwerty and symbol
 * XML resources, a toolbar that opens app screens, an emoji popup, and optional English to Pashto
 * translation of each word when space is pressed. Each time input starts, onStartInputView
 * rebuilds the view through onCreateInputView, which reads the saved theme, background and active
 * layout. onKey commits every character straight to the editor and also records the current word
 * in mComposing. A space hands that word to translateWord, which swaps it for the result in the
 * editor. The shared fields ic, et, translationStringbuilder, cursorPosition and builderLength are
 * refreshed from the editor's extracted text as keys are handled and after each translation or
 * delete.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.ime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.SplashActivity;
import com.MellaTor.EasyInputMethod.PashtoKeyboard.app.AppClass;
import com.MellaTor.EasyInputMethod.PashtoKeyboard.translation.NewTranslation;
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.ExtensionFunKt;
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.SharedPreferenceData;

import github.ankushsachdeva.emojicon.EmojiconsPopup;

import java.io.File;
import java.util.List;

public class PashtoIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    private static final String TAG = "PashtoIME";
    /**
     * Holds the word typed since the last space, emoji or translation. The characters are already
     * in the editor, so this buffer only tells translateWord what to translate and how many
     * characters to delete.
     */
    private final StringBuilder mComposing = new StringBuilder();
    ExtractedText et;
    /**
     * Absolute cursor offset, startOffset plus selectionStart. It is refreshed on every key and
     * after each resync.
     */
    public int cursorPosition;
    /**
     * Length of translationStringbuilder at its last resync. Ordinary typing does not update it,
     * and translateWord compares it with cursorPosition to choose between splicing and a plain
     * commit.
     */
    public int builderLength;
    /**
     * Counts onStartInputView calls.
     */
    int startInputViewCount = 0;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy of the editor's full extracted text as of the last resync in translateWord or the
     * delete key. It is created in onCreateInputView, so it is null until the view has been built.
     */
    public StringBuilder translationStringbuilder;
    private KeyboardView keyboardView;
    private ImageView emoji;
    private ImageView theme;
    private Keyboard keyboard_qwerty_eng,
            keyboard_symbols, keyboard_symbols_shift, keyboard_urdu, keyboard_urdu_shift, keyboard_urdu_symbol, keyboard_urdu_symbol_shift;
    private boolean IsSttActive = false;
    public static Boolean isApplied = false;
    boolean themebackground;
    private ImageView speakandTranslate;
    private ImageView speechToText;
    private ImageView spellChecker;
    private ImageView kbBackgroundImage;
    private boolean caps = false;
    private boolean isEngToPashto = false;
    public String mInputString;
    String URI;
    private Uri themebg;
    private boolean isPashtoToEng = false;
    public static int counterime = 0;
    boolean cl = true;
    private Boolean voiceCheck = false;
    private boolean isAmharic = true;

    private Boolean isToggleOn = false;
    private EmojiconsPopup popupWindow;

    public InputConnection ic;
    /**
     * Saved active layout: 0 for the Urdu layout, 1 for English, 2 for symbols. It is read from
     * the activeKb preference each time the view is built.
     */
    private int kbPos = 0;
    Activity activity;
    int pos;
    RelativeLayout parent;
    boolean fromTheme;
    boolean fromBackground;
    SharedPreferences sharepref;
    int imageThemePosition;
    Drawable backgroundDrawable;
    private SharedPreferenceData sharePreferenceClass;
    RelativeLayout parent_layout;
    View popupView;

    public PashtoIME() {
    }

    @Override
    public View onCreateInputView() {
        // Must run first: it builds the layouts and sharePreferenceClass, and both are used
        // further down in this method.
        initializeKeyboards();
        parent = (RelativeLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
        speakandTranslate = parent.findViewById(R.id.googleSearch);
        speechToText = parent.findViewById(R.id.speechTotext);
        spellChecker = parent.findViewById(R.id.spellChecking);
        emoji = parent.findViewById(R.id.emoji);
        theme = parent.findViewById(R.id.theme);
        kbBackgroundImage = parent.findViewById(R.id.kbBackgroundImage);
        parent_layout = parent.findViewById(R.id.parent_layout);
        // Needs the toolbar views found above, because it sets their icons and click handlers.
        allClicks();
        translationStringbuilder = new StringBuilder();
        isEngToPashto = false;
        // The theme and background flags come from the sharepref file, while activeKb lives in the
        // SharedPreferenceData store.
        sharepref = getSharedPreferences("sharepref", MODE_PRIVATE);
        kbPos = sharePreferenceClass.getInt("activeKb");
        fromTheme = sharepref.getBoolean("FromTheme", false);
        fromBackground = sharepref.getBoolean("fromBackground", false);
        themebackground = sharepref.getBoolean("galleryImage", false);
        Log.e(TAG, "onCreateInputView: URi -> " + themebg);
        // This view is used when neither a theme nor a gallery background is set, and also when a
        // theme position falls outside 0 to 9.
        keyboardView = parent.findViewById(R.id.keyboard0);
        // A theme choice takes priority over a gallery background. Both flags can be stored, but
        // only one branch runs.
        if (fromTheme) {
            pos = sharepref.getInt("themePosition", 0);
            Log.d("ThemePosition", "onCreateInputView: " + pos);
            //set applied theme
            if (pos == 0) {
                keyboardView = parent.findViewById(R.id.keyboard1);
            } else if (pos == 1) {
                keyboardView = parent.findViewById(R.id.keyboard0);
            } else if (pos == 2) {
                keyboardView = parent.findViewById(R.id.keyboard2);
            } else if (pos == 3) {
                keyboardView = parent.findViewById(R.id.keyboard3);
            } else if (pos == 4) {
                keyboardView = parent.findViewById(R.id.keyboard4);
            } else if (pos == 5) {
                keyboardView = parent.findViewById(R.id.keyboard5);
            } else if (pos == 6) {
                keyboardView = parent.findViewById(R.id.keyboard6);
            } else if (pos == 7) {
                keyboardView = parent.findViewById(R.id.keyboard7);
            } else if (pos == 8) {
                keyboardView = parent.findViewById(R.id.keyboard8);
            } else if (pos == 9) {
                keyboardView = parent.findViewById(R.id.keyboard9);
            }
        } else if (themebackground) {
            //Set applied theme
            keyboardView = parent.findViewById(R.id.keyboardTransparent);
            if (kbPos == 0) {
                keyboardView.setKeyboard(keyboard_urdu);
            } else if (kbPos == 1) {
                keyboardView.setKeyboard(keyboard_qwerty_eng);
            } else if (kbPos == 2) {
                keyboardView.setKeyboard(keyboard_qwerty_eng);
            } else {
                keyboardView.setKeyboard(keyboard_urdu);
            }
            Log.e("image_",String.valueOf(new File(getApplicationContext().getExternalFilesDir("") + "/input.jpg").exists()));
            // Loads input.jpg from the app's external files directory. createFromPath returns null
            // when the file is missing or cannot be decoded, and that selects the preview drawable
            // below.
            backgroundDrawable = Drawable.createFromPath(getApplicationContext().getExternalFilesDir("") + "/input.jpg");
            if (backgroundDrawable != null) {
                keyboardView.setBackground(backgroundDrawable);
            } else {
                keyboardView.setBackgroundResource(R.drawable.ic_keyboard_preview);
            }
        }
        // Sets the layout on whichever view was chosen. A kbPos of 0, or any unknown value, gives
        // the Urdu layout, and 1 or 2 gives English. For example, a 2 saved by the symbol keys
        // reopens on English.
        if (kbPos == 0) {
            keyboardView.setKeyboard(keyboard_urdu);
        } else if (kbPos == 1) {
            keyboardView.setKeyboard(keyboard_qwerty_eng);
        } else if (kbPos == 2) {
            keyboardView.setKeyboard(keyboard_qwerty_eng);
        } else {
            keyboardView.setKeyboard(keyboard_urdu);
        }
        keyboardView.setOnKeyboardActionListener(this);
        // Previews stay off until onPress turns them on for an eligible key.
        keyboardView.setPreviewEnabled(false);
        // The root layout becomes the input view, not only the keyboard view, so the toolbar is
        // shown together with the keys.
        return parent;
    }

    /**
     * When the app is not in the foreground, this starts SplashActivity with the address as an
     * extra. Otherwise it posts a local broadcast naming the screen: 1 VoiceTranslator, 2
     * ThemesNew, 3 SpellChecker, 4 ImportImage, 5 SpeechToText. In the foreground case any other
     * number sends nothing.
     */
    public void sendIntent(int activityAddress) {
        if(!AppClass.Companion.isForegrounded()){
            ExtensionFunKt.setGLOBAL_CLICK(true);
            ExtensionFunKt.openActivityWithFlags(this, SplashActivity.class, bundle -> {
                bundle.putInt("activityAddress",activityAddress);
                return null;
            });

        }else{
            if(activityAddress==1){
                sendBroadCastMessage("VoiceTranslator");
            }else if(activityAddress==2){
                sendBroadCastMessage("ThemesNew");
            }else if(activityAddress==3){
                sendBroadCastMessage("SpellChecker");
            }else if(activityAddress==4){
                sendBroadCastMessage("ImportImage");
            }else if(activityAddress==5){
                sendBroadCastMessage("SpeechToText");
            }
        }
    }

    /**
     * Local broadcasts reach only receivers in this process that are registered for
     * broadcast_action. The screen name travels under broadcast_key.
     */
    private void sendBroadCastMessage(String message) {
        Intent intent = new Intent("broadcast_action");
        intent.putExtra("broadcast_key", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    private void allClicks() {
        emoji.setImageResource(R.drawable.ic_kb_emoji);
        emoji.setOnClickListener(view -> {
            // Empties the word buffer first, so text typed before the popup opened is not
            // translated on the next space.
            mComposing.delete(0, mComposing.length());
            showEmoticons();
        });
        speakandTranslate.setImageResource(R.drawable.ic_kb_speechtext);
        // Each toolbar button passes a fixed address to sendIntent: this view sends 1, the
        // speechTotext view 5, spell check 3, background 4 and theme 2.
        speakandTranslate.setOnClickListener(v -> sendIntent(1));
        speechToText.setImageResource(R.drawable.ic_kb_voicetrans);
        speechToText.setOnClickListener(v -> sendIntent(5));

        spellChecker.setImageResource(R.drawable.ic_kb_spell);
        spellChecker.setOnClickListener(v -> sendIntent(3));
        kbBackgroundImage.setImageResource(R.drawable.ic_kb_background_icon);
        kbBackgroundImage.setOnClickListener(v -> sendIntent(4));
        theme.setImageResource(R.drawable.ic_kb_themes);
        theme.setOnClickListener(view -> {
            // The emoji button stays disabled for 2000 ms while the theme screen is requested, and
            // then a main-thread handler re-enables it.
            emoji.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(() -> emoji.setEnabled(true), 2000);
            sendIntent(2);
        });
    }

    public void showEmoticons() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        // A new view and popup are inflated on every call. popupView and popupWindow keep the
        // latest ones so that disableEmoji can hide them.
        popupView = inflater.inflate(R.layout.emoji_listview_layout, null);
        popupWindow = new EmojiconsPopup(popupView, this);
        if (inflater != null) {
            popupWindow.setSizeForSoftKeyboard();
            // The popup is full width and as tall as parent_layout is at the moment of the call,
            // anchored to the bottom of the keyboard view.
            popupWindow.setSize(WindowManager.LayoutParams.MATCH_PARENT, parent_layout.getHeight());
            popupWindow.showAtLocation(keyboardView, Gravity.BOTTOM, 0, 0);

            popupWindow.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {

                @Override
                public void onKeyboardOpen(int keyBoardHeight) {
                    Log.d("keyBOARDHEIGHT", keyBoardHeight + "");
                }

                @Override
                public void onKeyboardClose() {
                    // Closing the soft keyboard also closes a popup that is still showing.
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });

            popupWindow.setOnEmojiconClickedListener(emojicon -> {
                // The emoji passes through the word buffer only so that commitTyped can be reused.
                // commitTyped commits the buffer and then empties it, so the emoji never becomes
                // part of a word.
                mComposing.append(emojicon.getEmoji());
                commitTyped(getCurrentInputConnection());
            });

            // The popup's backspace behaves like the keyboard's, but without the builder resync
            // that onKey performs.
            popupWindow.setOnEmojiconBackspaceClickedListener(v -> handleBackspace());
        }

    }

    /**
     * Commits the whole buffer with the cursor placed after it, then empties the buffer. An empty
     * buffer commits nothing.
     */
    private void commitTyped(InputConnection inputConnection) {
        if (mComposing.length() > 0) {
            inputConnection.commitText(mComposing, 1);
            mComposing.setLength(0);
        }
    }

    /**
     * The buffer loses its last character, if it has one, and a real DEL key event removes the
     * character before the cursor: typed characters are already committed to the editor.
     */
    private void handleBackspace() {
        final int length = mComposing.length();
        if (length > 1) {
            mComposing.delete(length - 1, length);
        } else if (length > 0) {
            mComposing.setLength(0);
        }
        keyDownUp(KeyEvent.KEYCODE_DEL);

    }
    private void handleSpace(char primaryCode) {
        // Acts only on a space. The word is translated only when it is non-empty and a direction
        // flag is on, and English to Pashto also needs a network. In every other case the space
        // itself is committed.
        if (primaryCode == ' ') {
            try {
                if (mInputString != null && mInputString.length() > 0) {
                    if (isPashtoToEng) {
                        mInputString = mInputString.trim();
                        translateWord(mInputString, "ps", "en-GB", false);
                    } else if (isEngToPashto) {
                        if (isInternetOn()) {
                            mInputString = mInputString.trim();
                            // The translation replaces the word and adds its own trailing space,
                            // so no space is committed here. Example: with the buffer hello, the
                            // toggle on and a network, translateWord deletes 5 characters before
                            // the cursor and commits the result plus a space.
                            translateWord(mInputString, "en-GB", "ps", false);
                        } else {
                            if (Character.isLetter(primaryCode) && caps) {
                                primaryCode = Character.toUpperCase(primaryCode);
                            }
                            ic.commitText(String.valueOf(primaryCode), 1);

                        }
                    } else {
                        if (Character.isLetter(primaryCode) && caps) {
                            primaryCode = Character.toUpperCase(primaryCode);
                        }
                        ic.commitText(String.valueOf(primaryCode), 1);

                    }
                } else {

                    if (Character.isLetter(primaryCode) && caps) {
                        primaryCode = Character.toUpperCase(primaryCode);
                    }
                    ic.commitText(String.valueOf(primaryCode), 1);

                }
            } catch (Exception e) {
                // Any exception is logged and the space is not committed.
                e.printStackTrace();
                Log.d("SPACEE@@", e.getMessage());
            }
        }
    }

    public boolean isInternetOn() {
        boolean isOn = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself both connected and
        // available. It uses the older NetworkInfo API.
        if (networkInfo != null && networkInfo.isConnected()
                && networkInfo.isAvailable()) {
            isOn = true;
        }
        return isOn;
    }

    /**
     * langCode is the source language and toScript the target, and runTranslation receives the
     * target before the source. With endTranslation true the result is committed at the cursor as
     * it is. Otherwise it replaces the word just typed and the editor state is resynced.
     */
    private void translateWord(String text, String langCode, String toScript, Boolean endTranslation) {
        ic = getCurrentInputConnection();
        // The word buffer is emptied before the translation starts.
        mComposing.delete(0, mComposing.length());
        if (endTranslation) {
            NewTranslation textTranslate = new NewTranslation(this);
            textTranslate.runTranslation(text, toScript, langCode);
            textTranslate.setTranslationComplete((translatedText, detectLang) -> {
                ic.commitText(translatedText, 1);
            });
        } else {
            NewTranslation textTranslate = new NewTranslation(this);
            textTranslate.runTranslation(text, toScript, langCode);
            textTranslate.setTranslationComplete((translatedText, detectLang) -> {

                // NETWORK_ISSUE and NO_TRANSLATION are the two results treated as failure; for them
                // the field is left untouched and only a toast is shown.
                if (!NewTranslation.NETWORK_ISSUE.equals(translatedText) && !NewTranslation.NO_TRANSLATION.equals(translatedText)) {
                    // Reads at most 1024 characters before the cursor. Because this length is
                    // taken before the word is deleted, the splice branch's delete below also
                    // removes the text in front of the word, which is then rewritten from the builder.
                    CharSequence beforeCursor = ic.getTextBeforeCursor(1024, 0);
                    int beforeLength = beforeCursor.length();
                    // Removes the word from just before the cursor, using the length of the
                    // trimmed buffer.
                    ic.deleteSurroundingText(mInputString.length(), 0);
                    int translatedLength = translatedText.length();
                    Log.d("translateWord", "translateWord: " + translatedLength + cursorPosition);
                    // Re-reads the connection before editing the field further.
                    ic = getCurrentInputConnection();
                    // builderLength > cursorPosition means the cursor was not at the end of the
                    // field at the last sync. The translation is then spliced into the snapshot,
                    // and the whole field is replaced with it.
                    if (builderLength > cursorPosition && translationStringbuilder != null) {
                        ic.deleteSurroundingText(beforeLength, 0);
                        Log.i("Committed", "Before insertion " + translationStringbuilder.toString());
                        // The word started mInputString.length() characters before cursorPosition.
                        int wordStart = cursorPosition - mInputString.length();
                        // Example: the builder was synced as world, then the cursor moved to 0 and
                        // hi was typed, giving cursorPosition 2, builderLength 5 and wordStart 0.
                        // For a translation T the builder becomes T, then a space, then world.
                        translationStringbuilder.insert(wordStart, translatedText + " ");
                        Log.i("Committed", "After Committed text " + translationStringbuilder.toString());
                        String committedText = translationStringbuilder.toString();
                        ExtractedText extractedText1 = ic.getExtractedText(new ExtractedTextRequest(), 0);
                        String beforeCursorText = extractedText1.text.toString();
                        // Requesting the whole field's length after the cursor covers everything
                        // that remains, and that text is then deleted so that only the builder
                        // text is left.
                        CharSequence afterCursor = ic.getTextAfterCursor(beforeCursorText.length(), 0);
                        ic.deleteSurroundingText(0, afterCursor.length());
                        // The cursor goes after the translation; cursorPosition is re-read below.
                        ic.commitText(committedText, 0);
                        // Continuing the example with a 4-character T, the cursor lands at 0 + 4 +
                        // 1 = 5, just past the inserted space.
                        ic.setSelection(wordStart + translatedLength + 1, wordStart + translatedLength + 1);
                    } else {
                        // The translation takes the word's place; the cursor goes after it.
                        ic.commitText(translatedText + " ", 1);
                    }
                    // Resync: the builder becomes the whole field text, cursorPosition the absolute
                    // cursor offset (startOffset + selectionStart) and builderLength its length.
                    // Later translations and deletes rely on these three agreeing.
                    translationStringbuilder.delete(0, translationStringbuilder.length());
                    ExtractedTextRequest extractedTextRequest = new ExtractedTextRequest();
                    et = ic.getExtractedText(extractedTextRequest, 0);

                    // When no extracted text comes back, the builder stays empty while
                    // cursorPosition and builderLength keep their old values.
                    if (et != null) {
                        String beforeCursorText = et.text.toString();
                        translationStringbuilder.append(beforeCursorText);
                        cursorPosition = et.startOffset + et.selectionStart;
                        builderLength = translationStringbuilder.length();
                    }
                } else {
                    // Shown only for the two failure results checked above.
                    Toast.makeText(this, "internet connection error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void initializeKeyboards() {
        // Rebuilt on every onCreateInputView call, so each input session gets fresh Keyboard
        // objects.
        keyboard_qwerty_eng = new Keyboard(this, R.xml.qwerty);
        keyboard_urdu = new Keyboard(this, R.xml.urdu_layout);
        keyboard_urdu_shift = new Keyboard(this, R.xml.shift_urdu_layout);
        keyboard_symbols = new Keyboard(this, R.xml.symbols);
        keyboard_symbols_shift = new Keyboard(this, R.xml.symbols_shift);
        keyboard_urdu_symbol = new Keyboard(this, R.xml.urdu_symbols);
        keyboard_urdu_symbol_shift = new Keyboard(this, R.xml.urdu_shifted_symbols);
        // Created here, before onCreateInputView reads activeKb from it.
        sharePreferenceClass = new SharedPreferenceData(this);

    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // The view is rebuilt at every input start, so theme, background and layout preferences
        // saved elsewhere take effect in the next field.
        setInputView(onCreateInputView());
        // Hides any emoji popup left over from the previous field.
        disableEmoji();
        startInputViewCount++;
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
    }

    @Override
    public void onWindowHidden() {
        super.onWindowHidden();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Before dispatch, every key refreshes ic, the extracted text snapshot, cursorPosition and
        // mInputString. Any exception here is swallowed and the key is still handled.
        char code = (char) primaryCode;
        try {
            ic = getCurrentInputConnection();
            ExtractedTextRequest extractedTextRequest = new ExtractedTextRequest();
            et = ic.getExtractedText(extractedTextRequest, 0);
            if (et != null) {
                // An empty field resets the builder and builderLength to 0. translateWord then
                // sees builderLength 0 and takes the plain commit branch.
                if (et.text.toString().length() == 0) {
                    translationStringbuilder.delete(0, translationStringbuilder.length());
                    builderLength = 0;
                }
            }
            if (et != null) {
                cursorPosition = et.startOffset + et.selectionStart;
            }
            mInputString = mComposing.toString();
        } catch (Exception ignored) {

        }
        switch (primaryCode) {
            case Keyboard.KEYCODE_DONE:
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;
            // -3 is Keyboard.KEYCODE_CANCEL, used here to return to the Urdu layout. Every layout
            // switch also saves activeKb for the next view build.
            case -3:
                keyboardView.setKeyboard(keyboard_urdu);
                sharePreferenceClass.putInt("activeKb", 0);
                break;
            case Keyboard.KEYCODE_MODE_CHANGE:
                keyboardView.setKeyboard(keyboard_symbols);
                sharePreferenceClass.putInt("activeKb", 2);
                break;
            case -99:
                keyboardView.setKeyboard(keyboard_qwerty_eng);
                sharePreferenceClass.putInt("activeKb", 1);
                break;
            case -98:
                // Keyboard does not override equals, so this is an identity check against the
                // shift layout object. Pressing the key again returns to the unshifted layout, and
                // both cases save activeKb 0.
                if (keyboardView.getKeyboard().equals(keyboard_urdu_shift)) {
                    keyboardView.setKeyboard(keyboard_urdu);
                } else {
                    keyboardView.setKeyboard(keyboard_urdu_shift);
                }
                sharePreferenceClass.putInt("activeKb", 0);
                break;
            case -97:
                if (keyboardView.getKeyboard().equals(keyboard_symbols_shift)) {
                    keyboardView.setKeyboard(keyboard_symbols);
                } else {
                    keyboardView.setKeyboard(keyboard_symbols_shift);
                }
                sharePreferenceClass.putInt("activeKb", 2);
                break;
            case Keyboard.KEYCODE_SHIFT:
                // Shift flips caps and the English layout's shifted state. The icon swapped is at
                // key index 20 of whichever layout is showing, so that layout needs at least 21
                // keys.
                List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
                caps = !caps;
                keyboard_qwerty_eng.setShifted(caps);
                keyboardView.invalidateAllKeys();
                if (caps) {
                    keys.get(20).icon = getResources().getDrawable(R.drawable.ic_op_shifted);
                } else {
                    keys.get(20).icon = getResources().getDrawable(R.drawable.ic_op_shift);
                }
                Log.d("CAPS", "onKey: " + caps);
                break;
            case Keyboard.KEYCODE_DELETE:
                // handleBackspace removes one character from the editor and the buffer; the
                // trimming that follows shortens the builder further.
                handleBackspace();
                // Example: the builder abc becomes ab and then a. When extracted text is
                // available, the resync just below replaces it with the field text, so the trimmed
                // value lasts only when et is null.
                if (translationStringbuilder.length() > 0) {
                    String clone = translationStringbuilder.toString().substring(0, translationStringbuilder.length() - 1);
                    translationStringbuilder.delete(0, translationStringbuilder.length());
                    translationStringbuilder.append(clone);
                    if (translationStringbuilder.length() != 0) {
                        translationStringbuilder.setLength(translationStringbuilder.length() - 1);
                    }
                } else {
                    translationStringbuilder.delete(0, translationStringbuilder.length());
                }

                ExtractedTextRequest extractedTextRequest = new ExtractedTextRequest();
                et = ic.getExtractedText(extractedTextRequest, 0);
                if (et != null) {
                    String beforeCursorText = et.text.toString();
                    translationStringbuilder.delete(0, translationStringbuilder.length());
                    translationStringbuilder.append(beforeCursorText);
                    cursorPosition = et.startOffset + et.selectionStart;
                    builderLength = translationStringbuilder.length();
                }

                break;
            default:
                if (primaryCode == 1100) {
                    // Key code 1100 is the translation toggle. It flips isEngToPashto and redraws
                    // the toggle icon.
                    toggleEngToPashto(keyboardView, R.drawable.ic_toggle_on, R.drawable.ic_toggle_off);
                } else {
                    if (primaryCode == 10) {
                        keyDownUp(KeyEvent.KEYCODE_ENTER);
                    } else if (primaryCode == 32) {
                        Log.d("**space", "" + code);
                        handleSpace(code);
                        // A space ends the word, translated or not.
                        mComposing.setLength(0);
                    } else {
                        // While caps is on, uppercasing applies to letters on any layout, not only
                        // English. Example: with caps on, key a commits A and appends A to the
                        // word buffer.
                        if (Character.isLetter(code) && caps) {
                            code = Character.toUpperCase(code);
                        }
                        ic.commitText(String.valueOf(code), 1);
                        mComposing.append(code);
                    }
                }
                break;
        }
    }

    @Override
    public void onPress(int primaryCode) {
        // Key previews show only for ordinary keys. Space, the English switch, shift, Enter and
        // the toggle are pressed without a preview.
        keyboardView.setPreviewEnabled(primaryCode != 32 &&
                primaryCode != -99 &&
                primaryCode != Keyboard.KEYCODE_SHIFT &&
                primaryCode != 10 &&
                primaryCode != 1100);
    }

    @Override
    public void onRelease(int primaryCode) {
        Log.d("ONRELEASE", "" + primaryCode);
        // Every release turns previews off again, so onPress decides afresh for each key.
        keyboardView.setPreviewEnabled(false);
    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Flips isEngToPashto. onIcon is the icon shown when it becomes on, offIcon when it becomes
     * off, and every key with code 1100 is redrawn.
     */
    public void toggleEngToPashto(KeyboardView keyboardView, int onIcon, int offIcon) {
        // Keys come from the layout of the view passed in, but redraws go to this.keyboardView.
        // onKey passes the same object for both.
        List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
        if (isEngToPashto) {
            // isToggleOn always takes the new value of isEngToPashto.
            isToggleOn = false;
            for (int i = 0; i < keys.size(); i++) {
                if (keys.get(i).codes[0] == 1100) {
                    keys.get(i).icon = ResourcesCompat.getDrawable(getResources(), offIcon, null);
                    this.keyboardView.invalidateKey(i);
                }
            }
            isEngToPashto = false;
        } else {
            isToggleOn = true;
            for (int i = 0; i < keys.size(); i++) {
                if (keys.get(i).codes[0] == 1100) {
                    keys.get(i).icon = ResourcesCompat.getDrawable(getResources(), onIcon, null);
                    this.keyboardView.invalidateKey(i);
                }
            }
            isEngToPashto = true;
        }
    }

    private void keyDownUp(int keyEventCode) {
        // Sends a press and a release of the same code to the current connection, so the editor
        // handles Enter and DEL itself. The connection is fetched again for each event.
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    private void disableEmoji() {
        // Acts only if a popup was ever created: it hides the popup's view and dismisses the popup
        // if it is showing.
        if (popupWindow != null) {
            if (popupView != null) {
                popupView.setVisibility(View.GONE);
            }
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }
}
