/*
 * Stand-in for the Blu-ray player, which is a device. It keeps the player status registers
 * (1 audio stream, 2 subtitle stream, 4 title, 5 chapter, 6 playlist) and whether subtitles are
 * shown, plays titles, runs playback commands, jumps to chapters and keeps one resume point. A
 * title ends by itself after player.seconds seconds (10 unless set; 0 never), or at once on
 * endTitle. It prints each thing it does and tells one listener when a title starts or ends.
 */
package player;

import java.util.Timer;
import java.util.TimerTask;

public final class Player {
    /** Told when a title starts (kind 0) and when it ends by itself (kind 1). */
    public interface Listener {
        void titleEvent(int title, int kind);
    }

    private static Player instance = null;

    private final int[] registers = new int[7];
    private boolean subtitlesShown = false;
    private boolean playing = false;
    private int started = 0;
    private Listener listener = null;
    private final Timer timer = new Timer(true);
    private TimerTask ending = null;
    private int resumeTitle = 0;
    private int resumeChapter = 0;

    private Player() {
        registers[1] = 1;
    }

    public static synchronized Player getInstance() {
        if (instance == null) {
            instance = new Player();
        }
        return instance;
    }

    private static void print(String line) {
        System.out.println("player: " + line);
    }

    public synchronized int getRegister(int number) {
        return registers[number];
    }

    public synchronized boolean isSubtitleShown() {
        return subtitlesShown;
    }

    public synchronized void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Plays a title (its playlist has the same number) from its first chapter. */
    public synchronized void playTitle(int title) {
        if (ending != null) {
            ending.cancel();
        }
        registers[4] = title;
        registers[6] = title;
        registers[5] = 1;
        playing = true;
        final int serial = ++started;
        print("title " + title + " plays");
        if (listener != null) {
            listener.titleEvent(title, 0);
        }
        long seconds = Long.getLong("player.seconds", 10).longValue();
        if (seconds > 0) {
            ending = new TimerTask() {
                public void run() {
                    end(serial);
                }
            };
            timer.schedule(ending, seconds * 1000);
        }
    }

    /** Ends the playing title now, as if it had reached its end. */
    public synchronized void endTitle() {
        end(started);
    }

    private synchronized void end(int serial) {
        if (serial != started || !playing) {
            return;
        }
        playing = false;
        print("title " + registers[4] + " ends");
        if (listener != null) {
            listener.titleEvent(registers[4], 1);
        }
    }

    public synchronized void playChapter(int title, int chapter) {
        if (registers[4] != title || !playing) {
            playTitle(title);
        }
        registers[5] = chapter;
        print("chapter " + chapter + " of title " + title);
    }

    public synchronized void selectAudio(int stream) {
        registers[1] = stream;
        print("audio stream " + stream);
    }

    public synchronized void selectSubtitle(int stream) {
        registers[2] = stream;
        print("subtitle stream " + stream);
    }

    public synchronized void showSubtitles(boolean shown) {
        subtitlesShown = shown;
        print(shown ? "subtitles shown" : "subtitles hidden");
    }

    /** 0 play, 1 pause, 2 fast forward, 3 rewind, 5 next chapter, 6 previous chapter. */
    public synchronized void command(int command) {
        if (command == 5) {
            registers[5]++;
            print("next chapter, chapter " + registers[5]);
        } else if (command == 6) {
            registers[5] = Math.max(1, registers[5] - 1);
            print("previous chapter, chapter " + registers[5]);
        } else {
            String[] names = {"play", "pause", "fast forward", "rewind"};
            print(command >= 0 && command < names.length ? names[command] : "command " + command);
        }
    }

    /** Keeps the point the playing title has reached, to resume it later. */
    public synchronized void keepResumePoint() {
        resumeTitle = registers[4];
        resumeChapter = registers[5];
        print("resume point kept: title " + resumeTitle + " chapter " + resumeChapter);
    }

    /** Goes on from the kept point if the playing title is the one it was kept for. */
    public synchronized void resume() {
        if (resumeTitle == 0 || resumeTitle != registers[4]) {
            print("no resume point for title " + registers[4]);
            return;
        }
        registers[5] = resumeChapter;
        resumeTitle = 0;
        print("title " + registers[4] + " resumes at chapter " + resumeChapter);
    }
}
