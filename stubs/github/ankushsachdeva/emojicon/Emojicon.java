/* Stand-in for the emojicon popup library (not available here): one emoji picked in the popup. */
package github.ankushsachdeva.emojicon;

public class Emojicon {
    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
