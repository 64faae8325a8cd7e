/*
 * Realm-persisted record of a saved card, holding its number, the holder's first name, the expiry
 * date, the card type and an integer id. The public getters and setters do not touch the fields
 * directly; they route through the public realmGet$ and realmSet$ methods. A RealmObjectProxy
 * subclass can override those methods to redirect storage, while a plain instance just reads and
 * writes the private fields below.
 */
package com.obrorix.nfc.modal;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DataModal extends RealmObject {
    public DataModal() {
        // The instanceof check is false for an object made with new DataModal(), so context
        // injection runs only for proxy instances.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCardNumber() {
        return realmGet$cardNumber();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getFirst_name() {
        return realmGet$first_name();
    }

    public String getExpire_date() {
        return realmGet$expire_date();
    }

    public String getCard_type() {
        return realmGet$card_type();
    }

    public void setCardNumber(String cardNumber) {
        realmSet$cardNumber(cardNumber);
    }

    /**
     * The id is a plain int with no annotation here, so it stays 0 until it is set.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public void setFirst_name(String first_name) {
        realmSet$first_name(first_name);
    }

    public void setExpire_date(String expire_date) {
        realmSet$expire_date(expire_date);
    }

    public void setCard_type(String card_type) {
        realmSet$card_type(card_type);
    }

    /**
     * These fields are private and are read or written only through the realmGet$ and realmSet$
     * pairs, which are public so that a subclass can override them.
     */
    private String cardNumber;
    private String first_name;
    private String expire_date;
    private String card_type;
    private int id;


    public String realmGet$card_type() {
        return this.card_type;
    }

    public String realmGet$cardNumber() {
        return this.cardNumber;
    }

    public String realmGet$expire_date() {
        return this.expire_date;
    }

    public String realmGet$first_name() {
        return this.first_name;
    }

    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$card_type(String card_type) {
        this.card_type = card_type;
    }

    public void realmSet$cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void realmSet$expire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void realmSet$first_name(String first_name) {
        this.first_name = first_name;
    }

    public void realmSet$id(int i) {
        this.id = i;
    }
}
