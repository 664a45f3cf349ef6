/*
 * Holds a pair of drawable resource ids: a thumbnail for the grid and a full-size picture. It is
 * Serializable so that it can travel inside a Bundle to the detail screen.
 */
package shark.sharksonds.sharkteeth.atomshark.goodsounds;

import java.io.Serializable;

/**
 * Class represents an animal object with all necessary features
 */
public class Animal implements Serializable{
    private Integer smallImgId;
    private Integer bigImgId;

    public Animal(Integer smallImgId, Integer bigImgId) {
        this.smallImgId = smallImgId;
        this.bigImgId = bigImgId;
    }

    public Integer getSmallImgId() {
        return smallImgId;
    }

    public void setSmallImgId(Integer smallImgId) {
        this.smallImgId = smallImgId;
    }

    public Integer getBigImgId() {
        return bigImgId;
    }

    public void setBigImgId(Integer bigImgId) {
        this.bigImgId = bigImgId;
    }
}
