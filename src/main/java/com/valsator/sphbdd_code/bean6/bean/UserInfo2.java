/*
 * Holds one user or content record as a flat set of string fields plus a ProfileDetail, a list of
 * Tag and a list of Attribute. Every member is a plain getter or setter, so no field is validated,
 * trimmed or converted, and each reads null until its setter runs. The class and its three nested
 * types implement Serializable, and each field is a String, a List or one of those nested types,
 * so a serialized copy holds the whole tree as long as the lists used are serializable. Accessors
 * appear in no set order, so search by name when tracing a field.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfo2 implements Serializable {
    /**
     * nickname, avatar and gender are free strings; avatar holds whatever text the caller sets,
     * with no check that it is a usable image source.
     */
    private String nickname;
    private String avatar;
    private String gender;
    /**
     * email and phone are stored exactly as given; no format or length check is made on either.
     */
    private String email;
    private String phone;
    /**
     * idCard and bankCard are plain strings in the same object as the rest, so they are included
     * whenever the object is serialized.
     */
    private String idCard;
    private String bankCard;
    /**
     * birthday and createTime are strings rather than dates, so comparing or sorting them depends
     * on the text format the caller chose.
     */
    private String birthday;
    private String createTime;
    private String zipCode;
    /**
     * age is a String, not a number; code that needs arithmetic must parse it and handle null or
     * non-numeric text.
     */
    private String age;
    private String occupation;
    /**
     * province, city and district are independent; setting one does not clear or check the others.
     */
    private String province;
    private String city;
    private String district;
    private String remark;
    /**
     * payType is compared nowhere in this class, so any meaning of its values lives in the code
     * that reads it.
     */
    private String payType;
    /**
     * shareUrl is stored without any URL check.
     */
    private String shareUrl;
    private String note;
    private String extra;
    /**
     * profile is a single ProfileDetail reference; getProfile returns that object, so edits
     * through it change this record.
     */
    private ProfileDetail profile;
    /**
     * startTime and endTime are separate strings; nothing checks that the end comes after the
     * start.
     */
    private String startTime;
    private String endTime;
    /**
     * tags and attributes are the caller's lists kept by reference; getTags and getAttributes hand
     * back those same lists, and both are null until set.
     */
    private List<Tag> tags;
    /**
     * title, content, author, status and coverUrl form a second group of text fields alongside the
     * personal ones, again with no checks.
     */
    private String title;
    private String content;
    private String author;
    /**
     * status is free text; no set of allowed values is defined here.
     */
    private String status;
    private String coverUrl;
    private List<Attribute> attributes;
    /**
     * color and size are strings, so a size like 42 is held as text.
     */
    private String color;
    private String size;

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getPayType() {
        return payType;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setProfile(ProfileDetail profile) {
        this.profile = profile;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getExtra() {
        return extra;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNote() {
        return note;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public ProfileDetail getProfile() {
        return profile;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getTitle() {
        return title;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAuthor() {
        return author;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getRemark() {
        return remark;
    }

    public String getGender() {
        return gender;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * One attribute entry. Each accessor uses the field of its own name.
     */
    public static class Attribute implements Serializable {
        /**
         * name, key, label and code are four separate strings; none is used as a lookup key inside
         * this class.
         */
        private String name;
        /**
         * value is text and unit is stored apart, so a reading such as 5 with unit kg needs both
         * fields to display.
         */
        private String value;
        private String key;
        private String label;
        /**
         * hint has no default; it reads null until setHint is called.
         */
        private String hint;
        private String code;
        private String unit;
        /**
         * image is a raw string with no check on its content.
         */
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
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

        public String getUnit() {
            return unit;
        }

        public String getHint() {
            return hint;
        }

        public String getCode() {
            return code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImage(String image) {
            this.image = image;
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

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * Groups 21 descriptive string fields for one person, each with a getter and setter; nothing
     * is computed and every field starts null.
     */
    public static class ProfileDetail implements Serializable {
        /**
         * birthplace and hometown are separate fields; setting one leaves the other unchanged.
         */
        private String birthplace;
        private String nationality;
        private String ethnicity;
        private String politics;
        private String hometown;
        /**
         * interest and hobby are distinct fields with no link between them.
         */
        private String interest;
        private String language;
        private String workPlace;
        private String religion;
        private String organization;
        private String hobby;
        private String bloodType;
        /**
         * height and weight are strings, so units and decimal format are whatever the caller
         * wrote; parse before comparing.
         */
        private String height;
        private String weight;
        private String education;
        /**
         * marital, education and jobTitle take any string; no fixed set of values is enforced
         * here.
         */
        private String marital;
        private String jobTitle;
        /**
         * salary and workYears are strings too, so sums or ranges need parsing and a plan for
         * null.
         */
        private String salary;
        /**
         * legalName is kept apart from the outer nickname; neither setter changes the other.
         */
        private String legalName;
        private String skill;
        private String workYears;

        public String getBirthplace() {
            return birthplace;
        }

        public String getNationality() {
            return nationality;
        }

        public String getEthnicity() {
            return ethnicity;
        }

        public String getPolitics() {
            return politics;
        }

        public String getHometown() {
            return hometown;
        }

        public String getInterest() {
            return interest;
        }

        public String getLanguage() {
            return language;
        }

        public String getWorkPlace() {
            return workPlace;
        }

        public String getReligion() {
            return religion;
        }

        public String getOrganization() {
            return organization;
        }

        public String getHobby() {
            return hobby;
        }

        public String getBloodType() {
            return bloodType;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getEducation() {
            return education;
        }

        public String getMarital() {
            return marital;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getSalary() {
            return salary;
        }

        public String getLegalName() {
            return legalName;
        }

        public String getSkill() {
            return skill;
        }

        public String getWorkYears() {
            return workYears;
        }

        /**
         * Setters follow a different order from the fields, starting with interest; birthplace,
         * nationality, ethnicity, politics and hometown are set at the end.
         */
        public void setInterest(String interest) {
            this.interest = interest;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setWorkPlace(String workPlace) {
            this.workPlace = workPlace;
        }

        public void setReligion(String religion) {
            this.religion = religion;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setBloodType(String bloodType) {
            this.bloodType = bloodType;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setMarital(String marital) {
            this.marital = marital;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public void setWorkYears(String workYears) {
            this.workYears = workYears;
        }

        public void setBirthplace(String birthplace) {
            this.birthplace = birthplace;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setEthnicity(String ethnicity) {
            this.ethnicity = ethnicity;
        }

        public void setPolitics(String politics) {
            this.politics = politics;
        }

        public void setHometown(String hometown) {
            this.hometown = hometown;
        }
    }

    /**
     * One tag. Each accessor uses the field of its own name.
     */
    public static class Tag implements Serializable {
        /**
         * tagId is a string, and nothing here enforces uniqueness across a list of tags.
         */
        private String tagId;
        private String tagName;
        /**
         * tagColor is raw text; turning it into a color value is up to the reader.
         */
        private String tagColor;
        /**
         * tagType is free text with no fixed set of values in this class.
         */
        private String tagType;

        public String getTagType() {
            return tagType;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagColor() {
            return tagColor;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }
    }
}
