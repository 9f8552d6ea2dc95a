/*
 * Stores a product record as text fields, a list of ProductImage entries, a list of ProductTag
 * entries and one ShopInfo; all four types implement Serializable, so the whole object graph can
 * be written and read as one unit. Members only store and return values, and no field is parsed,
 * validated or derived from another. Prices, dates and sizes are kept as strings, so a caller
 * needing numbers must parse them and handle bad text itself. None of these classes declares a
 * serialVersionUID, so adding or removing a field changes the computed one and stops older
 * serialized data from reading back.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 【文件名】  ProductDetail.java
 */
public class ProductDetail implements Serializable {

    /**
     * Descriptive attributes kept as raw strings; null means the value was never set.
     */
    private String brand;
    private String color;
    private String model;

    /**
     * Avatar, nickname, city and gender sit on the product object itself, apart from ShopInfo, so
     * nothing keeps them consistent with the shop fields.
     */
    private String avatar;
    private String nickname;
    private String city;
    private String gender;

    private String weight;

    private String category;
    private String subtitle;
    private String summary;

    /**
     * Text, not a number: a value such as 19.90 stays exactly as stored, with no rounding, but
     * comparing or summing prices needs parsing first.
     */
    private String price;

    /**
     * Stored as free text; no format is checked, so any string, empty included, is accepted.
     */
    private String date;

    /**
     * Stored as text like weight, so a unit written into the value stays part of the string.
     */
    private String height;

    private String url;

    private String content;

    /**
     * Image list held by reference; for the record to serialize, the list implementation and each
     * element must be serializable, which an ArrayList of ProductImage satisfies.
     */
    private List<ProductImage> items;

    private String origin;
    private String grade;
    private String material;
    private String size;

    /**
     * Contact fields are plain strings with no format checks, so an email or zip code is kept
     * exactly as given.
     */
    private String phone;
    private String email;
    private String address;
    private String title;
    private String status;
    private String remark;
    private String zipCode;
    private String source;

    /**
     * Independent of the images list; setting one does not fill or change the other.
     */
    private String cover;

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Declared after several getters but an ordinary field: null until setDetail, so callers must
     * check before reading shop data.
     */
    private ShopInfo detail;

    /**
     * Tag list, also held by reference and also needing serializable contents to keep the whole
     * record serializable.
     */
    private List<ProductTag> tags;

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public String getBrand() {
        return brand;
    }

    public String getColor() {
        return color;
    }

    public String getModel() {
        return model;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Stores the given list itself, so a caller that later clears or adds to it changes this
     * product's images too.
     */
    public void setItems(List<ProductImage> items) {
        this.items = items;
    }

    /**
     * Replaces the shop object wholesale; passing null removes it, and later getDetail calls
     * return null.
     */
    public void setDetail(ShopInfo detail) {
        this.detail = detail;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTags(List<ProductTag> tags) {
        this.tags = tags;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOrigin() {
        return origin;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGrade() {
        return grade;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMaterial() {
        return material;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSize() {
        return size;
    }

    /**
     * Returns the live list rather than a copy, so modifying it changes this object.
     */
    public List<ProductImage> getItems() {
        return items;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public ShopInfo getDetail() {
        return detail;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSource() {
        return source;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSummary() {
        return summary;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Same live-list rule as getItems: edits to the returned list change this product's tags.
     */
    public List<ProductTag> getTags() {
        return tags;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWeight() {
        return weight;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPrice() {
        return price;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCity() {
        return city;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getDate() {
        return date;
    }

    public String getHeight() {
        return height;
    }

    public String getContent() {
        return content;
    }

    /**
     * One image in several renditions: a caption plus three URL strings, each set and read
     * independently; any of them may be null, so code choosing a rendition has to handle a missing
     * one.
     */
    public static class ProductImage implements Serializable {
        private String caption;
        private String bigUrl;
        private String rawUrl;
        private String thumbUrl;

        public String getCaption() {
            return caption;
        }

        public String getBigUrl() {
            return bigUrl;
        }

        public String getRawUrl() {
            return rawUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setBigUrl(String bigUrl) {
            this.bigUrl = bigUrl;
        }

        public void setRawUrl(String rawUrl) {
            this.rawUrl = rawUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }
    }
    /**
     * Tag entry. Each accessor uses the field of its own name.
     */
    public static class ProductTag implements Serializable {

        private String unit;
        private String group;
        private String key;
        private String label;
        /**
         * A string, so sorting tags by it compares text: "10" sorts before "9" unless the caller
         * parses it as a number.
         */
        private String sortOrder;
        private String icon;
        private String hint;
        private String value;

        public String getUnit() {
            return unit;
        }

        public String getGroup() {
            return group;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public String getIcon() {
            return icon;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public String getHint() {
            return hint;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }
    }
    /**
     * Shop data attached to a product: 21 string fields, each with one getter and one setter of
     * its own name, and no logic beyond storing them.
     */
    public static class ShopInfo implements Serializable {
        private String shopId;
        private String shopName;
        private String shopAddress;
        private String shopPhone;
        /**
         * Score, level and rating are separate strings with no link between them; nothing here
         * computes one from another.
         */
        private String shopScore;
        private String shopLevel;
        private String shopType;
        private String shopCover;
        private String shopTag;
        private String shopRegion;
        /**
         * Opening and closing times are free text; nothing checks that opening comes before
         * closing.
         */
        private String shopOpenTime;
        private String shopCloseTime;
        private String shopRating;
        private String shopReview;
        /**
         * Separate image strings for the shop alongside shopCover; nothing picks a default among
         * them.
         */
        private String shopImage;
        private String shopBanner;
        private String shopNotice;
        private String shopStatus;
        private String shopIntro;
        private String shopWebsite;
        private String shopLicense;

        public void setShopLicense(String shopLicense) {
            this.shopLicense = shopLicense;
        }

        public void setShopWebsite(String shopWebsite) {
            this.shopWebsite = shopWebsite;
        }

        public void setShopNotice(String shopNotice) {
            this.shopNotice = shopNotice;
        }

        public void setShopOpenTime(String shopOpenTime) {
            this.shopOpenTime = shopOpenTime;
        }

        public void setShopCloseTime(String shopCloseTime) {
            this.shopCloseTime = shopCloseTime;
        }

        public void setShopTag(String shopTag) {
            this.shopTag = shopTag;
        }

        public void setShopRegion(String shopRegion) {
            this.shopRegion = shopRegion;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public void setShopCover(String shopCover) {
            this.shopCover = shopCover;
        }

        public void setShopScore(String shopScore) {
            this.shopScore = shopScore;
        }

        public void setShopLevel(String shopLevel) {
            this.shopLevel = shopLevel;
        }

        public void setShopRating(String shopRating) {
            this.shopRating = shopRating;
        }

        public void setShopReview(String shopReview) {
            this.shopReview = shopReview;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopIntro(String shopIntro) {
            this.shopIntro = shopIntro;
        }

        public void setShopStatus(String shopStatus) {
            this.shopStatus = shopStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getShopBanner() {
            return shopBanner;
        }

        public String getShopLicense() {
            return shopLicense;
        }

        public String getShopWebsite() {
            return shopWebsite;
        }

        public String getShopNotice() {
            return shopNotice;
        }

        public String getShopOpenTime() {
            return shopOpenTime;
        }

        public String getShopCloseTime() {
            return shopCloseTime;
        }

        public String getShopTag() {
            return shopTag;
        }

        public String getShopRegion() {
            return shopRegion;
        }

        public String getShopType() {
            return shopType;
        }

        public String getShopCover() {
            return shopCover;
        }

        public String getShopScore() {
            return shopScore;
        }

        public String getShopLevel() {
            return shopLevel;
        }

        public String getShopRating() {
            return shopRating;
        }

        public String getShopReview() {
            return shopReview;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopIntro() {
            return shopIntro;
        }

        public String getShopStatus() {
            return shopStatus;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
        }

        public void setShopBanner(String shopBanner) {
            this.shopBanner = shopBanner;
        }
    }
}
