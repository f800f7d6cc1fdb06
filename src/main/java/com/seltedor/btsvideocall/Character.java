/*
 * Immutable record of one selectable character: a name, a number string, an image drawable id and
 * a raw video id, all set once by the constructor.
 */
package com.seltedor.btsvideocall;

public class Character {
    private String Name;
    private String Number;
    private int imgId;
    private int video;

    public int getVideo() {
        return video;
    }

    public String getName() {
        return Name;
    }

    public String getNumber() {
        return Number;
    }



    public int getImgId() {
        return imgId;
    }



    public Character(String Name, String Number, int imgId, int video) {
        this.Name = Name;
        this.Number = Number;
        this.imgId = imgId;
        this.video = video;
    }
}
