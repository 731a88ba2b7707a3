/*
 * Stand-in for the emojicon popup library (not available here): a non-focusable PopupWindow
 * whose content is the given root view, filled (when it is a ViewGroup) with a backspace button
 * and a grid of common emoji. Taps go to the emoji-click and backspace listeners; the
 * soft-keyboard listener hears onKeyboardOpen when the popup is shown and onKeyboardClose when
 * the view it was shown over leaves its window.
 */
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class EmojiconsPopup extends PopupWindow {

    /** The emoji the grid offers, in order. */
    public static final String[] EMOJIS = {
            "😀", "😃", "😄", "😁", "😆", "😅", "😂", "🤣",
            "😊", "😇", "🙂", "😉", "😍", "🥰", "😘", "😋",
            "😜", "🤔", "😐", "😏", "😒", "🙄", "😔", "😢",
            "😭", "😡", "😱", "😴", "😎", "🤗", "🥳", "😮",
            "👍", "👎", "👏", "🙌", "🙏", "👋", "✌️", "👌",
            "💪", "❤️", "💔", "💯", "🔥", "✨", "🎉", "🌹",
            "🌙", "⭐", "☀️", "🌸", "🎂", "🎁", "☕", "✅",
    };

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    private static final int DEFAULT_KEYBOARD_HEIGHT_DP = 250;

    private final View rootView;
    private final Context context;
    private GridView emojiGrid;
    private Button backspaceButton;

    private OnEmojiconClickedListener onEmojiconClickedListener;
    private OnEmojiconBackspaceClickedListener onEmojiconBackspaceClickedListener;
    private OnSoftKeyboardOpenCloseListener onSoftKeyboardOpenCloseListener;

    private View anchorView;
    private final View.OnAttachStateChangeListener anchorWatcher = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            stopWatchingAnchor();
            if (onSoftKeyboardOpenCloseListener != null) {
                onSoftKeyboardOpenCloseListener.onKeyboardClose();
            }
        }
    };

    public EmojiconsPopup(View rootView, Context context) {
        super(context);
        this.rootView = rootView;
        this.context = context;
        // Here the given root view becomes the content and is filled with the grid. In the library
        // the popup inflates its own emoji layout, and the root view is only watched to measure
        // the soft keyboard.
        setContentView(rootView);
        // An input method window must not take the focus away from the editor it types into.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.rgb(0xEC, 0xEF, 0xF1)));
        if (rootView instanceof ViewGroup) {
            buildContent((ViewGroup) rootView);
        }
    }

    private void buildContent(ViewGroup root) {
        backspaceButton = new Button(context);
        backspaceButton.setText("⌫");
        backspaceButton.setContentDescription("Backspace");
        backspaceButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        backspaceButton.setOnClickListener(v -> {
            if (onEmojiconBackspaceClickedListener != null) {
                onEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(v);
            }
        });

        emojiGrid = new GridView(context);
        emojiGrid.setNumColumns(GridView.AUTO_FIT);
        emojiGrid.setColumnWidth(dpToPx(48));
        emojiGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        emojiGrid.setGravity(Gravity.CENTER);
        // This is one flat grid of 56 fixed emoji. The library instead shows pages of emoji
        // categories and recent picks.
        emojiGrid.setAdapter(new EmojiAdapter(context));
        emojiGrid.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            if (onEmojiconClickedListener != null) {
                onEmojiconClickedListener.onEmojiconClicked(new Emojicon(EMOJIS[position]));
            }
        });

        // A vertical LinearLayout root (as the caller's layout is) takes the two children
        // directly; any other ViewGroup gets them inside a vertical LinearLayout of their own.
        LinearLayout column;
        if (root instanceof LinearLayout) {
            column = (LinearLayout) root;
            column.setOrientation(LinearLayout.VERTICAL);
        } else {
            column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            root.addView(column, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        column.addView(backspaceButton, buttonParams);
        column.addView(emojiGrid, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    private final class EmojiAdapter extends ArrayAdapter<String> {
        EmojiAdapter(Context context) {
            super(context, 0, EMOJIS);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView cell = convertView instanceof TextView
                    ? (TextView) convertView : new TextView(getContext());
            cell.setText(getItem(position));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            cell.setGravity(Gravity.CENTER);
            int pad = dpToPx(6);
            cell.setPadding(pad, pad, pad, pad);
            return cell;
        }
    }

    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Full width and a default keyboard height (250dp); callers usually set their own size after. */
    public void setSizeForSoftKeyboard() {
        // This stub only sets full width and 250dp. In the library this call listens to the root
        // view's layout to measure the soft keyboard and reports opening and closing to the
        // listener. Here onKeyboardOpen fires on showAtLocation and onKeyboardClose when the
        // anchor detaches.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(dpToPx(DEFAULT_KEYBOARD_HEIGHT_DP));
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
        onEmojiconClickedListener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        onEmojiconBackspaceClickedListener = listener;
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        onSoftKeyboardOpenCloseListener = listener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        watchAnchor(parent);
        if (onSoftKeyboardOpenCloseListener != null) {
            onSoftKeyboardOpenCloseListener.onKeyboardOpen(getHeight());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        stopWatchingAnchor();
    }

    private void watchAnchor(View anchor) {
        stopWatchingAnchor();
        if (anchor != null) {
            anchorView = anchor;
            anchor.addOnAttachStateChangeListener(anchorWatcher);
        }
    }

    private void stopWatchingAnchor() {
        if (anchorView != null) {
            anchorView.removeOnAttachStateChangeListener(anchorWatcher);
            anchorView = null;
        }
    }
}
