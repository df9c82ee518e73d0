/*
 * Builds a fixed, ordered bank of sound-alike word puzzles held in memory. Each entry pairs a
 * string of real words that makes little sense as written (`first`) with the phrase those words
 * sound like when read aloud (`second`). The constructor fills the list in the order written, so
 * an entry's index is the same in every instance. `getQuestions` hands out that same list object,
 * not a copy.
 */
package com.melvenia.guessthegibberish;

import android.util.Pair;

import java.util.ArrayList;

public class QuestionsIntoList {
    /**
     * Package-private, so code in this package can reach the list directly as well as through
     * `getQuestions`. Each instance builds its own list, so changes made through one instance do
     * not show up in another. Within one instance, any change through this field or the getter's
     * result is seen by both.
     */
    ArrayList<Pair<String,String>> questionsAL;
    /**
     * Package-private constructor, so only code in this package can create the bank. It appends
     * 132 pairs in order, at indices 0 through 131. Nothing is shuffled, filtered or checked for
     * duplicates, so anything needing random order or uniqueness must handle it itself.
     */
    QuestionsIntoList() {
        questionsAL = new ArrayList<>();

        // Worked example of the pair layout: `get(0).first` is "PULL EASE LEAF MIA LONE", the clue
        // shown to the player, and `get(0).second` is "PLEASE LEAVE ME ALONE", the phrase it
        // sounds like. Android's `Pair` exposes both as public final fields.
        questionsAL.add(new Pair<>("PULL EASE LEAF MIA LONE", "PLEASE LEAVE ME ALONE"));
        // Answers keep apostrophes as written, as in "DON'T" here. Any code that compares a typed
        // guess with `second` sees these characters exactly as stored.
        questionsAL.add(new Pair<>("DAWNED RINK HAND ARRIVE", "DON'T DRINK AND DRIVE"));
        questionsAL.add(new Pair<>("DEGREASE SANTA GRATE", "DEGREES CENTIGRADE"));
        questionsAL.add(new Pair<>("KNOW SAYER", "NOSE HAIR"));
        questionsAL.add(new Pair<>("WANDS UP PAWN EIGHT I'M", "ONCE UPON A TIME"));
        questionsAL.add(new Pair<>("EGGS HEARSE SIZED HAY LEE", "EXERCISE DAILY"));
        questionsAL.add(new Pair<>("OH SHIN SELL HEAVEN", "OCEAN'S ELEVEN"));
        questionsAL.add(new Pair<>("APE HACK AWFUL EYES", "A PACK OF LIES"));
        questionsAL.add(new Pair<>("APE HAND HUB HAIR", "A PANDA BEAR"));
        questionsAL.add(new Pair<>("YOU SHORE NEW DULL", "USE YOUR NOODLE"));
        questionsAL.add(new Pair<>("DISGUISE THEY'LL HIM IT", "THE SKY'S THE LIMIT"));
        questionsAL.add(new Pair<>("TACK SPAYER", "TAX PAYER"));
        questionsAL.add(new Pair<>("GNOME ORE MIST HER NICE SKY", "NO MORE MR NICE GUY"));
        questionsAL.add(new Pair<>("EASE ACE LIFE OX", "HE'S A SLY FOX"));
        questionsAL.add(new Pair<>("GOWN CHORE LOG KISS TARS", "COUNT YOUR LUCKY STARS"));
        questionsAL.add(new Pair<>("ABE WHO BEAT WRAP", "A BOOBY TRAP"));
        // The clue spells a number out in words, but the answer stores it as digits ("13"). A
        // guess written in words would therefore differ from `second` character by character.
        questionsAL.add(new Pair<>("FUR TEEN WEE SON WISE", "13 REASONS WHY"));
        questionsAL.add(new Pair<>("DEZ PUS SEED HO", "DESPACITO"));
        questionsAL.add(new Pair<>("DAWN WAYS MIGHT I'M", "DON'T WASTE MY TIME"));
        questionsAL.add(new Pair<>("ELLE INFANT END THREW HIM", "ELEPHANT IN THE ROOM"));
        questionsAL.add(new Pair<>("ACE HEIGHT FORCE OAR RISE", "A SIGHT FOR SORE EYES"));
        questionsAL.add(new Pair<>("WEED HID DENTS TART THIEF HIGHER", "WE DIDN'T START THE FIRE"));
        questionsAL.add(new Pair<>("MAW ICE HER", "MY EYES HURT"));
        questionsAL.add(new Pair<>("SAD HERD DAI", "SATURDAY"));
        questionsAL.add(new Pair<>("GNOME MORSE GHOUL", "NO MORE SCHOOL"));
        questionsAL.add(new Pair<>("MY HAM EYE ICE", "MIAMI VICE"));
        questionsAL.add(new Pair<>("MISE WHIMS HOOT", "MY SWIMSUIT"));
        questionsAL.add(new Pair<>("EWE NIGHT TED KING DUMB", "UNITED KINGDOM"));
        questionsAL.add(new Pair<>("HOE MIN PROOF MINT", "HOME IMPROVEMENT"));
        questionsAL.add(new Pair<>("ABE AX TREE TALLY ", "A BACKSTREET ALLEY"));
        questionsAL.add(new Pair<>("HIME HAT DUB EACH", "I'M AT THE BEACH"));
        questionsAL.add(new Pair<>("TAY COVE ACHE A SHUN", "TAKE A VACATION"));
        questionsAL.add(new Pair<>("ABE HUM PEN THIN HEIGHT", "A BUMP IN THE NIGHT"));
        questionsAL.add(new Pair<>("SWEDE HANS HOUR POKE", "SWEET AND SOUR PORK"));
        questionsAL.add(new Pair<>("OF LIONS QUAREEL", "A FLYING SQUIRREL"));
        questionsAL.add(new Pair<>("ACHE INKS HIGH SPED", "A KING SIZED BED"));
        questionsAL.add(new Pair<>("UP ARROW TIN ISSUES", "A PAIR OF TENNIS SHOES"));
        questionsAL.add(new Pair<>("WHOLE IMP PIG AIMS", "OLYMPIC GAMES"));
        questionsAL.add(new Pair<>("AIL HUCK EACH ARM", "A LUCKY CHARM"));
        questionsAL.add(new Pair<>("PRETTY SHACK SCENT", "BRITISH ACCENT"));
        questionsAL.add(new Pair<>("THIEF HEARS LATE HE", "THE FIRST LADY"));
        questionsAL.add(new Pair<>("WHY TAIL HUFF HUNT", "WHITE ELEPHANT"));
        questionsAL.add(new Pair<>("HOW WHY INN SIR FUR", "HAWAIIAN SURFER"));
        questionsAL.add(new Pair<>("EYE PILLOW FIZZ SIGH", "APPLE OF HIS EYE"));
        questionsAL.add(new Pair<>("ABE YOU TEAM ARC", "A BEAUTY MARK"));
        questionsAL.add(new Pair<>("BAY BEACH HAM POOH", "BABY SHAMPOO"));
        // The answer contains a comma that the clue does not sound out. It is part of the stored
        // `second` string all the same.
        questionsAL.add(new Pair<>("HAMSTER DAM HA LEND", "AMSTERDAM, HOLLAND"));
        questionsAL.add(new Pair<>("COME PEW TURF HIGH RUSS", "COMPUTER VIRUS"));
        questionsAL.add(new Pair<>("TOTE HALL REEK HALL", "TOTAL RECALL"));
        questionsAL.add(new Pair<>("ZOLA REEK LIPS", "SOLAR ECLIPSE"));
        questionsAL.add(new Pair<>("SELL YOUR LAUGH HONE", "CELLULAR PHONE"));
        questionsAL.add(new Pair<>("OAK AN A DUH", "O CANADA"));
        questionsAL.add(new Pair<>("SON KNEES HIDE HUP", "SUNNY SIDE UP"));
        questionsAL.add(new Pair<>("HI HAND RYE", "HIGH AND DRY"));
        questionsAL.add(new Pair<>("THEME HISS SINGLE INK", "THE MISSING LINK"));
        questionsAL.add(new Pair<>("ELF HABITS HOOP", "ALPHABET SOUP"));
        // Another answer that stores digits ("13") where the clue sounds them out as words.
        questionsAL.add(new Pair<>("APE HAUL OATH HURT DEAN", "APOLLO 13"));
        questionsAL.add(new Pair<>("BOAT HOCK SIN CHECK SHUNS", "BOTOX INJECTIONS"));
        questionsAL.add(new Pair<>("CHEST CHEW WADE AIM IN IT", "JUST YOU WAIT A MINUTE"));
        questionsAL.add(new Pair<>("FOUR GHETTO FUR", "FORK IT OVER"));
        questionsAL.add(new Pair<>("CHEST HEY KITTY SEE", "JUST TAKE IT EASY"));
        questionsAL.add(new Pair<>("CURLS CON WHY HELD", "GIRLS GONE WILD"));
        questionsAL.add(new Pair<>("MY CULL CHORE DEN", "MICHAEL JORDAN"));
        questionsAL.add(new Pair<>("SHOE TUCK ILL", "SHOOT TO KILL"));
        questionsAL.add(new Pair<>("BEE OUNCE SAY", "BEYONCE"));
        questionsAL.add(new Pair<>("BAH FEE THIEF AMP HIRES LAYER", "BUFFY THE VAMPIRE SLAYER"));
        questionsAL.add(new Pair<>("APE ARROWS UNCLE AS IS", "A PAIR OF SUNGLASSES"));
        questionsAL.add(new Pair<>("WERE THAT SWAY TEN COLD", "WORTH ITS WEIGHT IN GOLD"));
        questionsAL.add(new Pair<>("SEW FIAT TUNE YAWN", "SOVIET UNION"));
        questionsAL.add(new Pair<>("EWE HARDY WE GUS SLINK", "YOU ARE THE WEAKEST LINK"));
        questionsAL.add(new Pair<>("DEW WINO HUE", "DO I KNOW YOU"));
        questionsAL.add(new Pair<>("SEA CAN'T HIGHER DIVE FIT", "SICK AND TIRED OF IT"));
        questionsAL.add(new Pair<>("HINEY DUCK HISS", "I NEED A KISS"));
        questionsAL.add(new Pair<>("LEE ON HARD ODIE CAP RIO", "LEONARDO DICAPRIO"));
        questionsAL.add(new Pair<>("BAIL HEED ANT SIR", "BELLY DANCER"));
        questionsAL.add(new Pair<>("IS BUNCH POPS CARE PANS", "SPONGEBOB SQUAREPANTS"));
        questionsAL.add(new Pair<>("STIRRING BEAK HE KNEE", "STRING BIKINI"));
        questionsAL.add(new Pair<>("EASEL AID EASE MAN", "HE'S A LADY'S MAN"));
        questionsAL.add(new Pair<>("ACE LIP PUFF THAT HUNG", "A SLIP OF THE TONGUE"));
        questionsAL.add(new Pair<>("ACE TRAY TASTE WHO DENT", "A STRAIGHT A STUDENT"));
        questionsAL.add(new Pair<>("DAWN DUDE RUGS", "DON'T DO DRUGS"));
        questionsAL.add(new Pair<>("ABE ODD HULL LUCK OAK", "A BOTTLE OF COKE"));
        questionsAL.add(new Pair<>("BAT TREE SNOT INK LOOTED", "BATTERIES NOT INCLUDED"));
        // Some answers end in a question mark, which is part of the stored `second` string. Others
        // in this list include "WILL YOU MARRY ME?" and "WHY ARE YOU SO NERVOUS?".
        questionsAL.add(new Pair<>("CANOE KEY PASS EGRET", "CAN YOU KEEP A SECRET?"));
        questionsAL.add(new Pair<>("ABE LESS SING", "A BLESSING"));

        // A blank line starts a new group in the source, but the list stays flat. This entry is
        // index 85, following the 85 entries from index 0 through 84.
        questionsAL.add(new Pair<>("WAND HER WOMB HAN", "WONDERWOMAN"));
        questionsAL.add(new Pair<>("ACHE WRIST MUCK AIR HULL", "A CHRISTMAS CAROL"));
        questionsAL.add(new Pair<>("WE LOAD ORE CHIN", "WHEEL OF FORTUNE"));
        questionsAL.add(new Pair<>("NOSED RING SAT HATCHED", "NO STRINGS ATTACHED"));
        questionsAL.add(new Pair<>("LAWS DIN TRANCE LAY SHIN", "LOST IN TRANSLATION"));
        questionsAL.add(new Pair<>("DAWN DUTCH MICE TOUGH", "DON'T TOUCH MY STUFF"));
        questionsAL.add(new Pair<>("HIGH DANCE EEK", "HIDE AND SEEK"));
        questionsAL.add(new Pair<>("ROT INTO THICK OAR", "ROTTEN TO THE CORE"));
        questionsAL.add(new Pair<>("SEA YULE HATER", "SEE YOU LATER"));
        questionsAL.add(new Pair<>("EIGHT ROAST OAR HE", "A TRUE STORY"));
        questionsAL.add(new Pair<>("PASS INJURES EATS", "PASSENGER SEATS"));
        questionsAL.add(new Pair<>("AIM HEY JERK RICE HISS", "A MAJOR CRISIS"));
        questionsAL.add(new Pair<>("ALE ALL HEAP HOP", "A LOLLIPOP"));
        questionsAL.add(new Pair<>("AGREE DRINK HARD", "A GREETING CARD"));
        questionsAL.add(new Pair<>("EIGHT HER KEYED INNER", "A TURKEY DINNER"));
        questionsAL.add(new Pair<>("LAW SAND JEALOUS", "LOS ANGELES"));

        // Start of the next source group. Its first entry is index 101, after 85 + 16 earlier
        // entries.
        questionsAL.add(new Pair<>("WON WHEE KEG HOE", "ONE WEEK AGO"));
        questionsAL.add(new Pair<>("WHEEL YUM AIR REAM HE", "WILL YOU MARRY ME?"));
        questionsAL.add(new Pair<>("EIGHT APE REEK QUARTER", "A TAPE RECORDER"));
        questionsAL.add(new Pair<>("EGG RAN DOPE INNING", "A GRAND OPENING"));
        questionsAL.add(new Pair<>("YOU SAYS DYE ERECTED", "USE AS DIRECTED"));
        questionsAL.add(new Pair<>("SURE LAW COMBS", "SHERLOCK HOLMES"));
        questionsAL.add(new Pair<>("WAY CUPS LEADY ED", "WAKE UP SLEEPY HEAD"));
        // The longest clue so far. Clue and answer need not have the same number of words or
        // letters: here seven clue words map to six answer words.
        questionsAL.add(new Pair<>("DO RAW EGGS TAUNT MAY CRY AIGHT", "TWO WRONGS DON'T MAKE A RIGHT"));
        questionsAL.add(new Pair<>("LEE HONE ART DOUGH DOVE INCH HE", "LEONARDO DA VINCI"));
        questionsAL.add(new Pair<>("MIKE ARSON DISH HOP", "MY CAR'S IN THE SHOP"));

        // Start of the next source group, at index 111 (101 + 10).
        questionsAL.add(new Pair<>("HOOK HUT DITCH EASE", "WHO CUT THE CHEESE?"));
        questionsAL.add(new Pair<>("YULE BIZARRE HE", "YOU'LL BE SORRY"));
        questionsAL.add(new Pair<>("PUN KNEE MARSH HULL", "PENNY MARSHALL"));
        questionsAL.add(new Pair<>("PEE HILL ARF HONEY", "PEOPLE ARE FUNNY"));
        questionsAL.add(new Pair<>("LAW DUFF THERE INKS", "LORD OF THE RINGS"));
        questionsAL.add(new Pair<>("DOOR HER TEXT POLE HORROR", "DORA THE EXPLORER"));
        questionsAL.add(new Pair<>("RAN DUMB MAX SUCK HIGHNESS", "RANDOM ACTS OF KINDNESS"));
        questionsAL.add(new Pair<>("HITS NOEL WHO SHUN", "IT'S NO ILLUSION"));
        questionsAL.add(new Pair<>("WERE REEDS ECHO BILE CHEW", "WORRIED SICK ABOUT YOU"));
        questionsAL.add(new Pair<>("EVE FINESSE WHEEZE PEAK", "EVEN AS WE SPEAK"));

        // Start of the next source group, at index 121 (111 + 10).
        questionsAL.add(new Pair<>("SCENE YORK LASS", "SENIOR CLASS"));
        questionsAL.add(new Pair<>("ACHE LERR ANTS AIL", "A CLEARANCE SALE"));
        questionsAL.add(new Pair<>("LED SAID BAG GOUT", "LET'S HEAD BACK OUT"));
        questionsAL.add(new Pair<>("LIT STEAK THIN HEX TECH ZIT", "LET'S TAKE THE NEXT EXIT"));
        questionsAL.add(new Pair<>("WIRE EWE SONAR FUSS", "WHY ARE YOU SO NERVOUS?"));
        questionsAL.add(new Pair<>("CAMPBELL HE FITS APP INNING", "CAN'T BELIEVE IT'S HAPPENING"));
        questionsAL.add(new Pair<>("WISH HOOD DUFF CONE OWN", "WE SHOULD HAVE GONE ON"));
        questionsAL.add(new Pair<>("WELL SUN FILL UPS", "WILSON PHILLIPS"));

        // Start of the last group. Its three entries are indices 129, 130 and 131, so
        // `getQuestions().size()` is 132 after construction.
        questionsAL.add(new Pair<>("KNEW SWORE THEE", "NEWSWORTHY"));
        // The answer ends with a period ("INC."), which is stored as part of `second`.
        questionsAL.add(new Pair<>("MOM STIR SINK", "MONSTERS INC."));
        questionsAL.add(new Pair<>("AIM YES SAGE HEN HUB ODD HULL", "A MESSAGE IN A BOTTLE"));
    }

    /**
     * Returns the field itself, so callers share one mutable list with this object. Adding,
     * removing or reordering through the result changes what every later call returns. The list is
     * never null after construction, and it is empty only if a caller has cleared it.
     */
    public ArrayList<Pair<String, String>> getQuestions() {
        return questionsAL;
    }
}
