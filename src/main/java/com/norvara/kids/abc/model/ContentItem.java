/*
 * Models one learning card as a drawable resource id, a short title and a longer description, and
 * holds one static factory for each topic. Each factory builds a fresh list of new items on every
 * call, so callers never share instances. Some factories return a growable ArrayList and others a
 * fixed-size Arrays.asList view. The pager adapters take one of these lists and turn each element
 * into a page, which depends on the items being Serializable. Titles and descriptions are the same
 * in most topics; they differ in alphabet, numbers and one fruit.
 */
package com.norvara.kids.abc.model;

import com.norvara.kids.abc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serializable lets an item be stored whole in a Bundle or Intent extra. Both fields types, String
 * and int, are serializable. No serialVersionUID is declared, so Java derives one from the class
 * shape, and adding or changing members makes previously serialized items unreadable.
 */
public class ContentItem implements Serializable {

    /**
     * Short label, such as a single letter in alphabet or a digit string in numbers; no null check
     * is made.
     */
    private String title;
    /**
     * Resource id of a drawable; every factory passes an R.drawable constant here.
     */
    private int imageResId;
    /**
     * Longer text for the item, often the same as the title, but for example "A for Apple" where
     * the title is "A".
     */
    private String description;

    /**
     * The argument order (image, title, description) differs from the field order. Nothing is
     * validated, and the fields are set only here, since the class has no setters.
     */
    public ContentItem(int imageResId, String title, String description) {
        this.title = title;
        this.imageResId = imageResId;
        this.description = description;
    }

    /**
     * Twenty animals backed by animal_1 to animal_20, in that order, so list index i uses
     * animal_(i+1). The ArrayList returned can be added to or removed from freely.
     */
    public static List<ContentItem> animals() {
        List<ContentItem> contentItems = new ArrayList<ContentItem>();
        contentItems.add(new ContentItem(R.drawable.animal_1, "Dog", "Dog"));
        contentItems.add(new ContentItem(R.drawable.animal_2, "Cat", "Cat"));
        contentItems.add(new ContentItem(R.drawable.animal_3, "Fox", "Fox"));
        contentItems.add(new ContentItem(R.drawable.animal_4, "Goat", "Goat"));
        contentItems.add(new ContentItem(R.drawable.animal_5, "Zebra", "Zebra"));
        contentItems.add(new ContentItem(R.drawable.animal_6, "Sheep", "Sheep"));
        contentItems.add(new ContentItem(R.drawable.animal_7, "Bull", "Bull"));
        contentItems.add(new ContentItem(R.drawable.animal_8, "Pig", "Pig"));
        contentItems.add(new ContentItem(R.drawable.animal_9, "Cheetah", "Cheetah"));
        contentItems.add(new ContentItem(R.drawable.animal_10, "Deer", "Deer"));
        contentItems.add(new ContentItem(R.drawable.animal_11, "Giraffe", "Giraffe"));
        contentItems.add(new ContentItem(R.drawable.animal_12, "Crocodile", "Crocodile"));
        contentItems.add(new ContentItem(R.drawable.animal_13, "Elephant", "Elephant"));
        contentItems.add(new ContentItem(R.drawable.animal_14, "Rabbit", "Rabbit"));
        contentItems.add(new ContentItem(R.drawable.animal_15, "Horse", "Horse"));
        contentItems.add(new ContentItem(R.drawable.animal_16, "Donkey", "Donkey"));
        contentItems.add(new ContentItem(R.drawable.animal_17, "Cow", "Cow"));
        contentItems.add(new ContentItem(R.drawable.animal_18, "Monkey", "Monkey"));
        contentItems.add(new ContentItem(R.drawable.animal_19, "Bear", "Bear"));
        contentItems.add(new ContentItem(R.drawable.animal_20, "Tiger", "Tiger"));
        return contentItems;
    }

    /**
     * Eighteen birds. The drawable numbers jump from bird_5 to bird_7, so from index 5 on, index i
     * uses bird_(i+2). For example, index 5 is "Blue bird" with bird_7.
     */
    public static List<ContentItem> birds() {
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException. Callers that must grow the list need to copy it first.
        List<ContentItem> contentItems = Arrays.asList(
                new ContentItem(R.drawable.bird_1, "Toucan", "Toucan"),
                new ContentItem(R.drawable.bird_2, "Hen", "Hen"),
                new ContentItem(R.drawable.bird_3, "Owl", "Owl"),
                new ContentItem(R.drawable.bird_4, "Crow", "Crow"),
                new ContentItem(R.drawable.bird_5, "Goldfinch", "Goldfinch"),
                new ContentItem(R.drawable.bird_7, "Blue bird", "Blue bird"),
                new ContentItem(R.drawable.bird_8, "Sparrow", "Sparrow"),
                new ContentItem(R.drawable.bird_9, "Cardinal", "Cardinal"),
                new ContentItem(R.drawable.bird_10, "Kingfisher", "Kingfisher"),
                new ContentItem(R.drawable.bird_11, "Hoopoe", "Hoopoe"),
                new ContentItem(R.drawable.bird_12, "Peacock", "Peacock"),
                new ContentItem(R.drawable.bird_13, "Swan", "Swan"),
                new ContentItem(R.drawable.bird_14, "Flamingo", "Flamingo"),
                new ContentItem(R.drawable.bird_15, "Macaw", "Macaw"),
                new ContentItem(R.drawable.bird_16, "Parrot", "Parrot"),
                new ContentItem(R.drawable.bird_17, "Penguin", "Penguin"),
                new ContentItem(R.drawable.bird_18, "Robin", "Robin"),
                new ContentItem(R.drawable.bird_19, "Pigeon", "Pigeon"));

        return contentItems;
    }

    /**
     * Nineteen body parts, also fixed-size. The drawables run part_1 to part_16, then part_20 to
     * part_22, so index 16 "Waist" uses part_20 and index 18 "Forehead" uses part_22.
     */
    public static List<ContentItem> bodyParts() {
        List<ContentItem> contentItems = Arrays.asList(
                new ContentItem(R.drawable.part_1, "Hair", "Hair"),
                new ContentItem(R.drawable.part_2, "Eyes", "Eyes"),
                new ContentItem(R.drawable.part_3, "Ear", "Ear"),
                new ContentItem(R.drawable.part_4, "Nose", "Nose"),
                new ContentItem(R.drawable.part_5, "Mouth", "Mouth"),
                new ContentItem(R.drawable.part_6, "Tongue", "Tongue"),
                new ContentItem(R.drawable.part_7, "Teeth", "Teeth"),
                new ContentItem(R.drawable.part_8, "Neck", "Neck"),
                new ContentItem(R.drawable.part_9, "Shoulder", "Shoulder"),
                new ContentItem(R.drawable.part_10, "Chest", "Chest"),
                new ContentItem(R.drawable.part_11, "Stomach", "Stomach"),
                new ContentItem(R.drawable.part_12, "Hand", "Hand"),
                new ContentItem(R.drawable.part_13, "Elbow", "Elbow"),
                new ContentItem(R.drawable.part_14, "Finger", "Finger"),
                new ContentItem(R.drawable.part_15, "Leg", "Leg"),
                new ContentItem(R.drawable.part_16, "Knee", "Knee"),
                new ContentItem(R.drawable.part_20, "Waist", "Waist"),
                new ContentItem(R.drawable.part_21, "Wrist", "Wrist"),
                new ContentItem(R.drawable.part_22, "Forehead", "Forehead")
        );

        return contentItems;
    }

    /**
     * Fifteen colours backed by col_1 to col_15 in order, in a growable ArrayList. "Orange" also
     * appears as a title in fruits, so a title alone does not tell the topic.
     */
    public static List<ContentItem> colors() {
        List<ContentItem> contentItems = new ArrayList<ContentItem>();
        contentItems.add(new ContentItem(R.drawable.col_1, "White", "White"));
        contentItems.add(new ContentItem(R.drawable.col_2, "Yellow", "Yellow"));
        contentItems.add(new ContentItem(R.drawable.col_3, "Blue", "Blue"));
        contentItems.add(new ContentItem(R.drawable.col_4, "Brown", "Brown"));
        contentItems.add(new ContentItem(R.drawable.col_5, "Green", "Green"));
        contentItems.add(new ContentItem(R.drawable.col_6, "Black", "Black"));
        contentItems.add(new ContentItem(R.drawable.col_7, "Lime", "Lime"));
        contentItems.add(new ContentItem(R.drawable.col_8, "Orange", "Orange"));
        contentItems.add(new ContentItem(R.drawable.col_9, "Pink", "Pink"));
        contentItems.add(new ContentItem(R.drawable.col_10, "Purple", "Purple"));
        contentItems.add(new ContentItem(R.drawable.col_11, "Red", "Red"));
        contentItems.add(new ContentItem(R.drawable.col_12, "Silver", "Silver"));
        contentItems.add(new ContentItem(R.drawable.col_13, "Cyan", "Cyan"));
        contentItems.add(new ContentItem(R.drawable.col_14, "Indigo", "Indigo"));
        contentItems.add(new ContentItem(R.drawable.col_15, "Deep Purple", "Deep Purple"));

        return contentItems;
    }

    /**
     * The seven days of the week, starting with Sunday at index 0. That matches
     * java.util.Calendar, where SUNDAY is 1, so index = DAY_OF_WEEK - 1. For example, Wednesday
     * (4) maps to index 3.
     */
    public static List<ContentItem> days() {
        List<ContentItem> days = Arrays.asList(
                new ContentItem(R.drawable.sunday, "Sunday", "Sunday"),
                new ContentItem(R.drawable.monday, "Monday", "Monday"),
                new ContentItem(R.drawable.tuesday, "Tuesday", "Tuesday"),
                new ContentItem(R.drawable.wednesday, "Wednesday", "Wednesday"),
                new ContentItem(R.drawable.thursday, "Thursday", "Thursday"),
                new ContentItem(R.drawable.friday, "Friday", "Friday"),
                new ContentItem(R.drawable.saturday, "Saturday", "Saturday")
        );
        return days;
    }

    /**
     * Fifteen flowers backed by flower_1 to flower_15 in order, returned as a fixed-size
     * Arrays.asList view.
     */
    public static List<ContentItem> flowers() {
        List<ContentItem> flowers = Arrays.asList(
                new ContentItem(R.drawable.flower_1, "Orchids", "Orchids"),
                new ContentItem(R.drawable.flower_2, "Morning Glory", "Morning Glory"),
                new ContentItem(R.drawable.flower_3, "Arum Lily", "Arum Lily"),
                new ContentItem(R.drawable.flower_4, "Lavender", "Lavender"),
                new ContentItem(R.drawable.flower_5, "Hibiscus", "Hibiscus"),
                new ContentItem(R.drawable.flower_6, "Daffodil", "Daffodil"),
                new ContentItem(R.drawable.flower_7, "Plumeria", "Plumeria"),
                new ContentItem(R.drawable.flower_8, "Marigold", "Marigold"),
                new ContentItem(R.drawable.flower_9, "Daisy", "Daisy"),
                new ContentItem(R.drawable.flower_10, "Sunflower", "Sunflower"),
                new ContentItem(R.drawable.flower_11, "Lotus", "Lotus"),
                new ContentItem(R.drawable.flower_12, "Jasmine", "Jasmine"),
                new ContentItem(R.drawable.flower_13, "Tulip", "Tulip"),
                new ContentItem(R.drawable.flower_14, "Lily", "Lily"),
                new ContentItem(R.drawable.flower_15, "Rose", "Rose")
        );
        return flowers;
    }

    /**
     * Twenty fruits backed by fruit_1 to fruit_20 in order, as a growable ArrayList.
     */
    public static List<ContentItem> fruits() {
        List<ContentItem> contentItems = new ArrayList<ContentItem>();
        contentItems.add(new ContentItem(R.drawable.fruit_1, "Pomegranate", "Pomegranate"));
        contentItems.add(new ContentItem(R.drawable.fruit_2, "Apple", "Apple"));
        contentItems.add(new ContentItem(R.drawable.fruit_3, "Guava", "Guava"));
        contentItems.add(new ContentItem(R.drawable.fruit_4, "Avocado", "Avocado"));
        // The only fruit whose title ("BlackGrapes") and description ("Black Grapes") differ. Code
        // that shows the title gets the form without the space.
        contentItems.add(new ContentItem(R.drawable.fruit_5, "BlackGrapes", "Black Grapes"));
        contentItems.add(new ContentItem(R.drawable.fruit_6, "Pear", "Pear"));
        contentItems.add(new ContentItem(R.drawable.fruit_7, "Chikoo", "Chikoo"));
        contentItems.add(new ContentItem(R.drawable.fruit_8, "Blackberry", "Blackberry"));
        contentItems.add(new ContentItem(R.drawable.fruit_9, "Raspberry", "Raspberry"));
        contentItems.add(new ContentItem(R.drawable.fruit_10, "Papaya", "Papaya"));
        contentItems.add(new ContentItem(R.drawable.fruit_11, "Watermelon", "Watermelon"));
        contentItems.add(new ContentItem(R.drawable.fruit_12, "Orange", "Orange"));
        contentItems.add(new ContentItem(R.drawable.fruit_13, "Kiwi", "Kiwi"));
        contentItems.add(new ContentItem(R.drawable.fruit_14, "Grapes", "Grapes"));
        contentItems.add(new ContentItem(R.drawable.fruit_15, "Peach", "Peach"));
        contentItems.add(new ContentItem(R.drawable.fruit_16, "Pineapple", "Pineapple"));
        contentItems.add(new ContentItem(R.drawable.fruit_17, "Cherry", "Cherry"));
        contentItems.add(new ContentItem(R.drawable.fruit_18, "Mango", "Mango"));
        contentItems.add(new ContentItem(R.drawable.fruit_19, "Strawberry", "Strawberry"));
        contentItems.add(new ContentItem(R.drawable.fruit_20, "Banana", "Banana"));
        return contentItems;
    }

    /**
     * Twenty-six letters in A to Z order, so index = letter - 'A', for example 'D' (68 - 65) gives
     * index 3. The title is the bare letter and the description is a phrase. The drawables are
     * named after the word, not the letter, so they do not follow a numbered pattern.
     */
    public static List<ContentItem> alphabet() {
        List<ContentItem> alphabet = new ArrayList<ContentItem>();
        alphabet.add(new ContentItem(R.drawable.apple, "A", "A for Apple"));
        alphabet.add(new ContentItem(R.drawable.bear, "B", "B for Bear"));
        alphabet.add(new ContentItem(R.drawable.cat, "C", "C for Cat"));
        alphabet.add(new ContentItem(R.drawable.dog, "D", "D for Dog"));
        alphabet.add(new ContentItem(R.drawable.ele, "E", "E for Elephant"));
        alphabet.add(new ContentItem(R.drawable.fish, "F", "F for fish"));
        alphabet.add(new ContentItem(R.drawable.giraffe, "G", "G for Giraffe"));
        alphabet.add(new ContentItem(R.drawable.horse, "H", "H for Horse"));
        alphabet.add(new ContentItem(R.drawable.ink, "I", "I for Ink"));
        alphabet.add(new ContentItem(R.drawable.jellyfish, "J", "J for Jellyfish"));
        alphabet.add(new ContentItem(R.drawable.kangaroo, "K", "K for Kangaroo"));
        alphabet.add(new ContentItem(R.drawable.lion, "L", "L for Lion"));
        alphabet.add(new ContentItem(R.drawable.monkey, "M", "M for Monkey"));
        alphabet.add(new ContentItem(R.drawable.nest, "N", "N for Nest"));
        alphabet.add(new ContentItem(R.drawable.owl, "O", "O for Owl"));
        alphabet.add(new ContentItem(R.drawable.parrot, "P", "P for Parrot"));
        alphabet.add(new ContentItem(R.drawable.queenbee, "Q", "Q for Queenbee"));
        alphabet.add(new ContentItem(R.drawable.rabbit, "R", "R for Rabbit"));
        alphabet.add(new ContentItem(R.drawable.sheep, "S", "S for Sheep"));
        alphabet.add(new ContentItem(R.drawable.tiger, "T", "T for Tiger"));
        alphabet.add(new ContentItem(R.drawable.umbrella, "U", "U for Umbrella"));
        alphabet.add(new ContentItem(R.drawable.van, "V", "V for Van"));
        alphabet.add(new ContentItem(R.drawable.whale, "W", "W for Whale"));
        alphabet.add(new ContentItem(R.drawable.xmas, "X", "X for Xmas"));
        alphabet.add(new ContentItem(R.drawable.yak, "Y", "Y for Yak"));
        // The only description that does not start with its own title: it starts with "Zed", not
        // "Z".
        alphabet.add(new ContentItem(R.drawable.zebra, "Z", "Zed for Zebra"));

        return alphabet;
    }

    /**
     * Thirty-two animals backed by a_sound_1 to a_sound_32 in order, in a growable ArrayList.
     * Several titles, such as Dog and Cat, also appear in animals() with different drawables.
     */
    public static List<ContentItem> animalSounds() {
        List<ContentItem> animalSounds = new ArrayList<ContentItem>();
        animalSounds.add(new ContentItem(R.drawable.a_sound_1, "Dog", "Dog"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_2, "Cat", "Cat"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_3, "Rat", "Rat"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_4, "Cow", "Cow"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_5, "Buffalo", "Buffalo"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_6, "Goat", "Goat"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_7, "Donkey", "Donkey"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_8, "Pig", "Pig"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_9, "Monkey", "Monkey"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_10, "Squirrel", "Squirrel"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_11, "Lizard", "Lizard"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_12, "Frog", "Frog"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_13, "Elephant", "Elephant"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_14, "Sheep", "Sheep"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_15, "Horse", "Horse"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_16, "Lion", "Lion"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_17, "Tiger", "Tiger"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_18, "Bear", "Bear"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_19, "Camel", "Camel"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_20, "Chimpanzee", "Chimpanzee"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_21, "Crocodile", "Crocodile"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_22, "Deer", "Deer"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_23, "Dolphin", "Dolphin"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_24, "Fox", "Fox"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_25, "Gorilla", "Gorilla"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_26, "Hippopotamus", "Hippopotamus"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_27, "Panda", "Panda"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_28, "Rabbit", "Rabbit"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_29, "Rhinoceros", "Rhinoceros"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_30, "Seal", "Seal"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_31, "Snake", "Snake"));
        animalSounds.add(new ContentItem(R.drawable.a_sound_32, "Zebra", "Zebra"));

        return animalSounds;
    }

    /**
     * Eight birds. The drawables jump from b_sounds_7 to b_sounds_9, so the last item, index 7
     * "Nightingale", uses b_sounds_9.
     */
    public static List<ContentItem> birdSounds() {
        List<ContentItem> birdSounds = new ArrayList<ContentItem>();
        birdSounds.add(new ContentItem(R.drawable.b_sounds_1, "Cuckoo", "Cuckoo"));
        birdSounds.add(new ContentItem(R.drawable.b_sounds_2, "Dove", "Dove"));
        birdSounds.add(new ContentItem(R.drawable.b_sounds_3, "Duck", "Duck"));
        birdSounds.add(new ContentItem(R.drawable.b_sounds_4, "Eagle", "Eagle"));
        birdSounds.add(new ContentItem(R.drawable.b_sounds_5, "Goose", "Goose"));
        birdSounds.add(new ContentItem(R.drawable.b_sounds_6, "Seagull", "Seagull"));
        // The title and description keep "HummingBird" with a capital B, unlike the spaced names
        // used elsewhere.
        birdSounds.add(new ContentItem(R.drawable.b_sounds_7, "HummingBird", "HummingBird"));
        birdSounds.add(new ContentItem(R.drawable.b_sounds_9, "Nightingale", "Nightingale"));

        return birdSounds;
    }

    /**
     * The numbers 1 to 20. The title is the digit string, so index i has title String.valueOf(i +
     * 1), and the description is the English word, for example index 11 has "12" and "Twelve".
     */
    public static List<ContentItem> numbers() {
        List<ContentItem> contentItems = new ArrayList<ContentItem>();
        contentItems.add(new ContentItem(R.drawable.nub_1, "1", "One"));
        contentItems.add(new ContentItem(R.drawable.nub_2, "2", "Two"));
        contentItems.add(new ContentItem(R.drawable.nub_3, "3", "Three"));
        contentItems.add(new ContentItem(R.drawable.nub_4, "4", "Four"));
        contentItems.add(new ContentItem(R.drawable.nub_5, "5", "Five"));
        contentItems.add(new ContentItem(R.drawable.nub_6, "6", "Six"));
        contentItems.add(new ContentItem(R.drawable.nub_7, "7", "Seven"));
        contentItems.add(new ContentItem(R.drawable.nub_8, "8", "Eight"));
        contentItems.add(new ContentItem(R.drawable.nub_9, "9", "Nine"));
        contentItems.add(new ContentItem(R.drawable.nub_10, "10", "Ten"));
        contentItems.add(new ContentItem(R.drawable.nub_11, "11", "Eleven"));
        contentItems.add(new ContentItem(R.drawable.nub_12, "12", "Twelve"));
        contentItems.add(new ContentItem(R.drawable.nub_13, "13", "Thirteen"));
        contentItems.add(new ContentItem(R.drawable.nub_14, "14", "Fourteen"));
        contentItems.add(new ContentItem(R.drawable.nub_15, "15", "Fifteen"));
        contentItems.add(new ContentItem(R.drawable.nub_16, "16", "Sixteen"));
        contentItems.add(new ContentItem(R.drawable.nub_17, "17", "Seventeen"));
        contentItems.add(new ContentItem(R.drawable.nub_18, "18", "Eighteen"));
        contentItems.add(new ContentItem(R.drawable.nub_19, "19", "Nineteen"));
        contentItems.add(new ContentItem(R.drawable.nub_20, "20", "Twenty"));
        return contentItems;
    }

    /**
     * Fifteen vehicles backed by vic_1 to vic_15 in order, as a growable ArrayList.
     */
    public static List<ContentItem> vehicles() {
        List<ContentItem> contentItems = new ArrayList<ContentItem>();
        contentItems.add(new ContentItem(R.drawable.vic_1, "Unicycle", "Unicycle"));
        contentItems.add(new ContentItem(R.drawable.vic_2, "Bicycle", "Bicycle"));
        contentItems.add(new ContentItem(R.drawable.vic_3, "Bike", "Bike"));
        contentItems.add(new ContentItem(R.drawable.vic_4, "Scooter", "Scooter"));
        contentItems.add(new ContentItem(R.drawable.vic_5, "Jeep", "Jeep"));
        contentItems.add(new ContentItem(R.drawable.vic_6, "Car", "Car"));
        contentItems.add(new ContentItem(R.drawable.vic_7, "Bus", "Bus"));
        contentItems.add(new ContentItem(R.drawable.vic_8, "Tractor", "Tractor"));
        contentItems.add(new ContentItem(R.drawable.vic_9, "Truck", "Truck"));
        contentItems.add(new ContentItem(R.drawable.vic_10, "Ambulance", "Ambulance"));
        contentItems.add(new ContentItem(R.drawable.vic_11, "Train", "Train"));
        contentItems.add(new ContentItem(R.drawable.vic_12, "Ship", "Ship"));
        contentItems.add(new ContentItem(R.drawable.vic_13, "Helicopter", "Helicopter"));
        contentItems.add(new ContentItem(R.drawable.vic_14, "Aeroplane", "Aeroplane"));
        contentItems.add(new ContentItem(R.drawable.vic_15, "Rocket", "Rocket"));

        return contentItems;
    }

    /**
     * The twelve months from January at index 0. That matches java.util.Calendar's zero-based
     * MONTH field, so Calendar.MARCH (2) is index 2.
     */
    public static List<ContentItem> months() {
        List<ContentItem> months = Arrays.asList(
                new ContentItem(R.drawable.january, "January", "January"),
                new ContentItem(R.drawable.february, "February", "February"),
                new ContentItem(R.drawable.march, "March", "March"),
                new ContentItem(R.drawable.april, "April", "April"),
                new ContentItem(R.drawable.may, "May", "May"),
                new ContentItem(R.drawable.june, "June", "June"),
                new ContentItem(R.drawable.july, "July", "July"),
                new ContentItem(R.drawable.august, "August", "August"),
                new ContentItem(R.drawable.september, "September", "September"),
                new ContentItem(R.drawable.october, "October", "October"),
                new ContentItem(R.drawable.november, "November", "November"),
                new ContentItem(R.drawable.december, "December", "December")
        );
        return months;
    }

    /**
     * Nineteen vegetables, fixed-size. There is no veg_1 entry, so index i uses veg_(i+2). For
     * example, index 0 "Turnip" uses veg_2 and index 18 "Tomato" uses veg_20.
     */
    public static List<ContentItem> vegetables() {
        List<ContentItem> contentItems = Arrays.asList(
                new ContentItem(R.drawable.veg_2, "Turnip", "Turnip"),
                new ContentItem(R.drawable.veg_3, "Mashroom", "Mashroom"),
                new ContentItem(R.drawable.veg_4, "Potato", "Potato"),
                new ContentItem(R.drawable.veg_5, "Cucumber", "Cucumber"),
                new ContentItem(R.drawable.veg_6, "Cabbage", "Cabbage"),
                new ContentItem(R.drawable.veg_7, "Corn", "Corn"),
                new ContentItem(R.drawable.veg_8, "Carrot", "Carrot"),
                new ContentItem(R.drawable.veg_9, "Garlic", "Garlic"),
                new ContentItem(R.drawable.veg_10, "Onion", "Onion"),
                new ContentItem(R.drawable.veg_11, "Radish", "Radish"),
                new ContentItem(R.drawable.veg_12, "Broccoli", "Broccoli"),
                new ContentItem(R.drawable.veg_13, "Capsicum", "Capsicum"),
                new ContentItem(R.drawable.veg_14, "Cauliflower", "Cauliflower"),
                new ContentItem(R.drawable.veg_15, "Pea", "Pea"),
                new ContentItem(R.drawable.veg_16, "Brinjal", "Brinjal"),
                new ContentItem(R.drawable.veg_17, "Lady finger", "Lady finger"),
                new ContentItem(R.drawable.veg_18, "Beetroot", "Beetroot"),
                new ContentItem(R.drawable.veg_19, "Pumpkin", "Pumpkin"),
                new ContentItem(R.drawable.veg_20, "Tomato", "Tomato")
        );
        return contentItems;
    }

    /**
     * Returns the text stored by the constructor unchanged, null included.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the drawable id set at construction; it is never changed afterwards.
     */
    public int getImageResId() {
        return imageResId;
    }

    /**
     * Returns the short label as given to the constructor, with no trimming or formatting.
     */
    public String getTitle() {
        return title;
    }
}
