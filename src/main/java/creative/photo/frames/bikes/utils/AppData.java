/*
 * Static resource tables and texts read by the editor and sharing screens. frames, unlockFlags and
 * thumbnails are parallel arrays of 20 entries, where index i describes frame i + 1 and its flag 1
 * or 0 marks it open or locked. shapeMasks and shapeImages pair a mask with its strip image by
 * index, 8 of each. Each sticker category lists 4 drawables.
 */
package creative.photo.frames.bikes.utils;

import creative.photo.frames.bikes.R;

/**
 * The app's fixed data: texts, the frame, thumbnail and unlock arrays (index-aligned, frames 9 to
 * 20 locked until a rewarded video unlocks them), the shape masks with their strip images, and
 * the smileys of the eight sticker categories.
 */
public class AppData {

    /**
     * The text that SocialShareUtils puts in its share intent's EXTRA_TEXT.
     */
    public static String shareText = "Put your photos in frames and shapes with this app: "
            + "https://play.google.com/store/apps/details?id=creative.photo.frames.bikes";
    /**
     * Name of the folder the app's images go to.
     */
    public static String folderName = "PhotoFrames";

    /**
     * Index 8 to 19 here (frames 9 to 20) line up with the 0 flags and the lock thumbnails below.
     */
    public static Integer[] frames = {
            R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
            R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
            R.drawable.frame9, R.drawable.frame10, R.drawable.frame11, R.drawable.frame12,
            R.drawable.frame13, R.drawable.frame14, R.drawable.frame15, R.drawable.frame16,
            R.drawable.frame17, R.drawable.frame18, R.drawable.frame19, R.drawable.frame20
    };
    /** Replaced by the saved arrays once a frame is unlocked (prefs "FLAG" and "THUMB"). */
    public static Integer[] unlockFlags = {
            1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * Locked entries all show the same lock image, so a thumbnail alone cannot tell which locked
     * frame it is.
     */
    public static Integer[] thumbnails = {
            R.drawable.imgthumb1, R.drawable.imgthumb2, R.drawable.imgthumb3, R.drawable.imgthumb4,
            R.drawable.imgthumb5, R.drawable.imgthumb6, R.drawable.imgthumb7, R.drawable.imgthumb8,
            R.drawable.imgthumb_lock, R.drawable.imgthumb_lock, R.drawable.imgthumb_lock,
            R.drawable.imgthumb_lock, R.drawable.imgthumb_lock, R.drawable.imgthumb_lock,
            R.drawable.imgthumb_lock, R.drawable.imgthumb_lock, R.drawable.imgthumb_lock,
            R.drawable.imgthumb_lock, R.drawable.imgthumb_lock, R.drawable.imgthumb_lock
    };

    /**
     * Must stay the same length and order as shapeImages, since each is read by the same index.
     */
    public static Integer[] shapeMasks = {
            R.drawable.mask1, R.drawable.mask2, R.drawable.mask3, R.drawable.mask4,
            R.drawable.mask5, R.drawable.mask6, R.drawable.mask7, R.drawable.mask8
    };
    public static Integer[] shapeImages = {
            R.drawable.shape1, R.drawable.shape2, R.drawable.shape3, R.drawable.shape4,
            R.drawable.shape5, R.drawable.shape6, R.drawable.shape7, R.drawable.shape8
    };

    /**
     * Every sticker category below has 4 entries, numbered 1 to 4.
     */
    public static Integer[] cakeSmileys = {
            R.drawable.cake1, R.drawable.cake2, R.drawable.cake3, R.drawable.cake4
    };
    public static Integer[] cartoonSmileys = {
            R.drawable.cartoon1, R.drawable.cartoon2, R.drawable.cartoon3, R.drawable.cartoon4
    };
    public static Integer[] comicSmileys = {
            R.drawable.comic1, R.drawable.comic2, R.drawable.comic3, R.drawable.comic4
    };
    public static Integer[] emojiSmileys = {
            R.drawable.emoji1, R.drawable.emoji2, R.drawable.emoji3, R.drawable.emoji4
    };
    public static Integer[] faceSmileys = {
            R.drawable.face1, R.drawable.face2, R.drawable.face3, R.drawable.face4
    };
    public static Integer[] flowerSmileys = {
            R.drawable.flower1, R.drawable.flower2, R.drawable.flower3, R.drawable.flower4
    };
    public static Integer[] glassSmileys = {
            R.drawable.glass1, R.drawable.glass2, R.drawable.glass3, R.drawable.glass4
    };
    public static Integer[] loveSmileys = {
            R.drawable.love1, R.drawable.love2, R.drawable.love3, R.drawable.love4
    };
}
