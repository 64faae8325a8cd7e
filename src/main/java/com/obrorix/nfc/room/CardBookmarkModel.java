/*
 * Plain data object for one bookmark row: BookmarkDao_Impl reads and writes its public fields
 * directly, and the getters and setters expose the same fields.
 */
package com.obrorix.nfc.room;

public class CardBookmarkModel {

    /**
     * Table key; 0 means the row is not yet stored, and the insert turns it into a new key.
     */
    public int id;
    /**
     * The card's own identifier, used for lookup and delete; it is not unique in the table.
     */
    public int cardId;
    public String cardName;
    public String categoryOrBankName;
    public String joiningFee;
    public String image;

    /**
     * Leaves id at 0 so that addBookmark lets SQLite pick the key; the parameter order differs
     * from the column order.
     */
    public CardBookmarkModel(int cardId, String cardName, String joiningFee, String image, String categoryOrBankName) {
        this.cardId = cardId;
        this.cardName = cardName;
        this.joiningFee = joiningFee;
        this.image = image;
        this.categoryOrBankName = categoryOrBankName;
    }

    /**
     * Needed by getAllBookmarks, which builds each row empty and then fills in its fields.
     */
    public CardBookmarkModel() {
    }

    public int getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCategoryOrBankName() {
        return categoryOrBankName;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getJoiningFee() {
        return joiningFee;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCategoryOrBankName(String categoryOrBankName) {
        this.categoryOrBankName = categoryOrBankName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJoiningFee(String joiningFee) {
        this.joiningFee = joiningFee;
    }
}
