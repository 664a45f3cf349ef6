package shark.sharksonds.sharkteeth.atomshark.goodsounds;

import java.io.Serializable;

/**
 * Class represents an animal object with all necessary features
 */
public class Animal implements Serializable{
    /**
     * Holds two drawable resource ids; they are boxed Integers, so a null here throws on unboxing
     * when passed to setImageResource.
     */
    private Integer smallImgUri;
    private Integer bigImgUri;

    public Animal(Integer smallImgUri, Integer bigImgUri) {
        this.smallImgUri = smallImgUri;
        this.bigImgUri = bigImgUri;
    }

    public Integer getSmallImgUri() {
        return smallImgUri;
    }

    public void setSmallImgUri(Integer smallImgUri) {
        this.smallImgUri = smallImgUri;
    }

    public Integer getBigImgUri() {
        return bigImgUri;
    }

    public void setBigImgUri(Integer bigImgUri) {
        this.bigImgUri = bigImgUri;
    }
}
