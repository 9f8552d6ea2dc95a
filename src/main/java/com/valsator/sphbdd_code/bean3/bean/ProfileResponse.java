/*
 * Models a profile response annotated for Gson: a code and message, a ProfileData record reached
 * through getData, a VIP flag, a ProfileInfo block, an address block, and top-level avatar,
 * nickname and phone values. The three nested types are Serializable along with the outer class,
 * which lets the whole object graph be written with Java serialization. Several values appear in
 * more than one place, such as nickname, avatar, phone, city and age, and nothing here copies or
 * reconciles them.
 */
package com.valsator.sphbdd_code.bean3.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileResponse implements Serializable {

    private int code;
    private String message;
    /**
     * Exposed as getData but written through setResult, and null until setResult runs.
     */
    private ProfileData result;
    /**
     * Read by getVip and written by setVip, and false on a fresh object; under Gson's default
     * field naming it matches a JSON key is_vip.
     */
    private boolean is_vip;
    /**
     * The ProfileInfo block, which stays null until setInfo runs.
     */
    private ProfileInfo info;
    /**
     * The top-level avatar, nickname and phone are separate from the same-named fields in
     * ProfileData, so setting one leaves the other unchanged.
     */
    private String avatar;
    private String nickname;
    /**
     * A structured ProfileAddress, distinct from the plain String address inside ProfileData.
     */
    private ProfileAddress address;
    private String phone;

    /**
     * Holds descriptive text (job, school, hobby, education, hometown, name), height and weight as
     * ints, an int gender and a double score, and every setter stores its argument unchanged.
     */
    public static class ProfileInfo implements Serializable {

        private String job;
        private int height;
        private int age;
        /**
         * score is a double, and no range is enforced on it.
         */
        private double score;
        /**
         * name, school and hometown also exist as separate fields in ProfileData, and nothing
         * copies between the two.
         */
        private String name;
        private String hometown;
        /**
         * gender is an int code here, while ProfileData keeps sex as a String, and nothing in this
         * file converts between them.
         */
        private int gender;
        private int weight;
        private String school;
        private String hobby;
        private String education;

        public String getJob() {

            return job;
        }

        public String getHometown() {

            return hometown;
        }

        public double getScore() {

            return score;
        }

        public int getGender() {

            return gender;
        }

        public String getSchool() {

            return school;
        }

        public int getAge() {

            return age;
        }

        public String getEducation() {

            return education;
        }

        public String getHobby() {

            return hobby;
        }

        public String getName() {

            return name;
        }

        public int getHeight() {

            return height;
        }

        public int getWeight() {

            return weight;
        }

        public void setJob(String job) {

            this.job = job;
        }

        public void setHometown(String hometown) {

            this.hometown = hometown;
        }

        public void setScore(double score) {

            this.score = score;
        }

        public void setGender(int gender) {

            this.gender = gender;
        }

        public void setSchool(String school) {

            this.school = school;
        }

        public void setAge(int age) {

            this.age = age;
        }

        public void setEducation(String education) {

            this.education = education;
        }

        public void setName(String name) {

            this.name = name;
        }

        public void setHobby(String hobby) {

            this.hobby = hobby;
        }

        public void setHeight(int height) {

            this.height = height;
        }

        public void setWeight(int weight) {

            this.weight = weight;
        }
    }

    /**
     * Holds the main profile record: identity, VIP and status values, timestamps as longs, money
     * values as doubles, social counters as ints and many free-text fields. Every field has a
     * getter, and every field except vipLevel has a setter.
     */
    public static class ProfileData implements Serializable {

        /**
         * Binds this field to the JSON key code under Gson, so renaming the Java field keeps the
         * key. Gson reads a JSON number into a String field as text, so 200 arrives as "200",
         * unlike the int code on the outer class.
         */
        @SerializedName("code")
        private String code;
        /**
         * status is an int whose values are not interpreted in this class.
         */
        private int status;
        private String nickname;
        private String avatar;
        private String phone;
        private String signature;
        /**
         * vipExpireTime, createTime and lastLoginTime are raw longs, and this class applies no
         * unit or time zone to them.
         */
        private long vipExpireTime;
        /**
         * vipLevel has a getter but no setter, so outside this class only reflection-based filling
         * such as Gson's field access can assign it; otherwise it reads 0.
         */
        private int vipLevel;
        private int id;
        private String sex;
        /**
         * birthday is kept as a String and is never parsed here.
         */
        private String birthday;
        private String province;
        private int level;
        private String city;
        private long createTime;
        /**
         * This age and the age in ProfileInfo are separate fields that can differ.
         */
        private int age;
        private long lastLoginTime;
        /**
         * balance and income are doubles, so amounts such as 0.1 are not stored exactly and sums
         * can drift in the last digits.
         */
        private double balance;
        private double income;
        private String region;
        /**
         * coin and the fan, follow and like counters are ints, and their setters accept negative
         * numbers unchanged.
         */
        private int coin;
        private int fansCount;
        private String street;
        /**
         * address here is a single String, separate from the outer ProfileAddress with its detail,
         * city and province.
         */
        private String address;
        private int followCount;
        private int likeCount;
        private String summary;
        private String intro;
        private String school;
        private String company;
        private String name;
        private String hometown;
        private String credential;
        private String remark;

        public String getCode() {

            return code;
        }

        public int getStatus() {

            return status;
        }

        public String getNickname() {

            return nickname;
        }

        public String getAvatar() {

            return avatar;
        }

        public String getPhone() {

            return phone;
        }

        public String getSignature() {

            return signature;
        }

        public long getVipExpireTime() {

            return vipExpireTime;
        }

        public int getVipLevel() {

            return vipLevel;
        }

        public int getId() {

            return id;
        }

        public String getSex() {

            return sex;
        }

        public String getBirthday() {

            return birthday;
        }

        public String getProvince() {

            return province;
        }

        public int getLevel() {

            return level;
        }

        public String getCity() {

            return city;
        }

        public long getCreateTime() {

            return createTime;
        }

        public int getAge() {

            return age;
        }

        public long getLastLoginTime() {

            return lastLoginTime;
        }

        public double getBalance() {

            return balance;
        }

        public double getIncome() {

            return income;
        }

        public String getRegion() {

            return region;
        }

        public int getCoin() {

            return coin;
        }

        public int getFansCount() {

            return fansCount;
        }

        public String getStreet() {

            return street;
        }

        public String getAddress() {

            return address;
        }

        public int getFollowCount() {

            return followCount;
        }

        public int getLikeCount() {

            return likeCount;
        }

        public String getSummary() {

            return summary;
        }

        public String getIntro() {

            return intro;
        }

        public String getSchool() {

            return school;
        }

        public String getCompany() {

            return company;
        }

        public String getName() {

            return name;
        }

        public String getHometown() {

            return hometown;
        }

        public String getCredential() {

            return credential;
        }

        public String getRemark() {

            return remark;
        }

        public void setCode(String code) {

            this.code = code;
        }

        public void setStatus(int status) {

            this.status = status;
        }

        public void setNickname(String nickname) {

            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {

            this.avatar = avatar;
        }

        public void setPhone(String phone) {

            this.phone = phone;
        }

        public void setSignature(String signature) {

            this.signature = signature;
        }

        public void setVipExpireTime(long vipExpireTime) {

            this.vipExpireTime = vipExpireTime;
        }

        public void setId(int id) {

            this.id = id;
        }

        public void setSex(String sex) {

            this.sex = sex;
        }

        public void setBirthday(String birthday) {

            this.birthday = birthday;
        }

        public void setProvince(String province) {

            this.province = province;
        }

        public void setLevel(int level) {

            this.level = level;
        }

        public void setCity(String city) {

            this.city = city;
        }

        public void setCreateTime(long createTime) {

            this.createTime = createTime;
        }

        public void setAge(int age) {

            this.age = age;
        }

        public void setLastLoginTime(long lastLoginTime) {

            this.lastLoginTime = lastLoginTime;
        }

        public void setBalance(double balance) {

            this.balance = balance;
        }

        public void setIncome(double income) {

            this.income = income;
        }

        public void setRegion(String region) {

            this.region = region;
        }

        public void setCoin(int coin) {

            this.coin = coin;
        }

        public void setFansCount(int fansCount) {

            this.fansCount = fansCount;
        }

        public void setStreet(String street) {

            this.street = street;
        }

        public void setAddress(String address) {

            this.address = address;
        }

        public void setFollowCount(int followCount) {

            this.followCount = followCount;
        }

        public void setLikeCount(int likeCount) {

            this.likeCount = likeCount;
        }

        public void setSummary(String summary) {

            this.summary = summary;
        }

        public void setIntro(String intro) {

            this.intro = intro;
        }

        public void setSchool(String school) {

            this.school = school;
        }

        public void setCompany(String company) {

            this.company = company;
        }

        public void setName(String name) {

            this.name = name;
        }

        public void setHometown(String hometown) {

            this.hometown = hometown;
        }

        public void setCredential(String credential) {

            this.credential = credential;
        }

        public void setRemark(String remark) {

            this.remark = remark;
        }
    }

    /**
     * Address block with detail, city and province Strings; its city and province are independent
     * of the same-named fields in ProfileData.
     */
    public static class ProfileAddress implements Serializable {

        private String detail;
        private String city;
        private String province;

        public String getDetail() {

            return detail;
        }

        public String getProvince() {

            return province;
        }

        public String getCity() {

            return city;
        }

        public void setDetail(String detail) {

            this.detail = detail;
        }

        public void setCity(String city) {

            this.city = city;
        }

        public void setProvince(String province) {

            this.province = province;
        }
    }

    /**
     * The outer code is an int, unlike the String code inside ProfileData.
     */
    public int getCode() {

        return code;
    }

    /**
     * Reads is_vip, which stays false until setVip(true) is called.
     */
    public boolean getVip() {

        return is_vip;
    }

    public ProfileInfo getInfo() {

        return info;
    }

    /**
     * Returns the result field that setResult writes, so getData and setResult form the matching
     * pair.
     */
    public ProfileData getData() {

        return result;
    }

    public String getMessage() {

        return message;
    }

    public String getNickname() {

        return nickname;
    }

    public String getAvatar() {

        return avatar;
    }

    public ProfileAddress getAddress() {

        return address;
    }

    public String getPhone() {

        return phone;
    }

    public void setVip(boolean is_vip) {

        this.is_vip = is_vip;
    }

    public void setAvatar(String avatar) {

        this.avatar = avatar;
    }

    public void setPhone(String phone) {

        this.phone = phone;
    }

    public void setCode(int code) {

        this.code = code;
    }

    public void setResult(ProfileData result) {

        this.result = result;
    }

    public void setMessage(String message) {

        this.message = message;
    }

    public void setNickname(String nickname) {

        this.nickname = nickname;
    }

    public void setAddress(ProfileAddress address) {

        this.address = address;
    }

    public void setInfo(ProfileInfo info) {

        this.info = info;
    }

}
