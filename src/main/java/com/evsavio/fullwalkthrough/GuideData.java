/*
 * Holds the fixed guide content for the list screen as one static array of title and text pairs.
 * The array is built once when the class loads. Its entries are shown by the list adapter and
 * passed as intent extras when an entry is tapped.
 */
package com.evsavio.fullwalkthrough;

/**
 * Has no instance state; every use goes through the static field below.
 */
public class GuideData {
    /**
     * Holds 15 entries, and their order is the on-screen order. The adapter shows 17 rows and puts
     * ad rows at positions 3 and 7. Entries 0-2 fill rows 0-2, entries 3-5 fill rows 4-6 and
     * entries 6-14 fill rows 8-16. The field is public and not final, and the adapter reads
     * elements at bind and click time, so a replaced element appears on the next bind. Paragraphs
     * inside each text are separated by "\n\n". The ranked entries open with a one-line picture
     * caption followed by a single "\n".
     */
    public static GuideModel[] guideData = {
        new GuideModel("Overview", "Players face the terrifying Huggy Wuggy in Chapter 1 of Poppy Playtime, but they won’t get far without two extendable arms of their own.\n" +
            "\n" +
            "In Chapter 1 of indie horror Poppy Playtime, players must enter the abandoned Playtime Co. toy factory and survive the terrifying toys within. After the factory shut down ten years ago when the entire staff went missing inside, it’s up to the player, an ex-employee, to return and discover what went wrong.\n" +
            "\n" +
            "Poppy Playtime features puzzles and intriguing game mechanics in addition to horror as players restart the factory’s many machines to make their way through. Most of these puzzles require use of the GrabPack, a multi-functional backpack with two extendable arms that players acquire at the beginning of the game. Not only can it grab objects at a distance, but it also conducts electricity, allowing the player to rewire machines and complete circuits.\n" +
            "\n" +
            "The GrabPack can be found in the security room to the left of the front desk, but once the player equips it, they’ll find that it only has the blue hand. While this will allow them to enter the factory, there are several puzzles within that require both hands, as well as several hand scanners that have both red and blue pads. The red hand is located within the factory, and will require the player to solve a puzzle in order to complete their GrabPack."),

        new GuideModel("How To Get The Red GrabPack Hand In Poppy Playtime", "Once the player enters the Playtime Co. toy factory in Poppy Playtime, they will be greeted by Huggy Wuggy, who is standing stationary in the middle of the central room. There are several rooms here, but players will note that there are two doors that require a hand-scan to open. The door on the right has scanners for both the blue and red hands, but the door to the left can be opened with the blue hand alone. Attempting to open this door will short out the power, so players will have to enter the Power room to turn it back on by using the key that appears in Huggy Wuggy’s hand. Once the power is back on, the player can return to the center room and open the door, though Huggy Wuggy has now vanished.\n" +
            "\n" +
            "Down the hall and to the left, there is a door with the number 05 above it. After climbing the stairs, players will find a large crane and a control panel with four switches: red, blue, yellow, and green. These switches are missing their fuses, which must be found throughout the room. The blue fuse is immediately to the left of the control panel. The red fuse can also be reached from the catwalk and is located on a shelf to the right of the conveyor belt below, which the player can see before jumping down through the hole in the railing. The yellow and green switches are on the other side of the room to the left of the conveyor belt, where two more hand scanners can be found. The green switch is on the floor behind a stack of boxes next to these hand scanners, and the yellow switch is directly above those boxes.\n" +
            "\n" +
            "After all four fuses have been collected and placed on the control panel, the crane will turn on and grab a glass box from the other side of the room. It will drop down onto the conveyor belt, and the player can retrieve the red hand from inside to complete their GrabPack. With both hands now attached, the player can explore the rest of Poppy Playtime's factory."),

        new GuideModel("Walkthrough Poppy Playtime", "You must stay alive in this horror/puzzle adventure. Try to survive the vengeful toys waiting for you in the abandoned toy factory. Use your GrabPack to hack electrical circuits or nab anything from afar. Explore the mysterious facility... and don't get caught.  \n" +
            "\n" +
            "\n" +
            "The game currently includes the first chapter. Any future chapters will also cost $4.99 and will be in the form of DLC.  \n" +
            "\n" +
            "\n" +
            "Welcome to Playtime Co.! Playtime Co. was once the king of the toy manufacturing industry... until everybody inside of the factory one day disappeared into thin air. Now, years later, you must explore the abandoned factory and uncover the truth.  \n" +
            "\n" +
            "\n" +
            "The Toys The toys of Playtime Co. are a lively bunch! From Bot to Huggy, Catbee to Poppy, Playtime does it all! As long as you're at Playtime Co., why not pay the toys a little visit? You might just make a few friends...  \n" +
            "\n" +
            "\n" +
            "The GrabPack This amazing GrabPack is a wearable backpack, accompanied by 2 artificial hands attached via steel wire. With this handy, state-of-the-art tool, there's no limit to what Playtime Co. employees can accomplish! The following list of features should help to show you what the GrabPack has to offer.  \n" +
            "\n" +
            "\n" +
            "The hands' powerful grip allows for movement of heavy objects with ease!  \n" +
            "\n" +
            "\n" +
            "A lengthy and flexible wire gives any employee the ability to reach whatever they may need, no matter the distance!  \n" +
            "\n" +
            "\n" +
            "The steel wire makes conducting electricity a breeze!  \n" +
            "\n" +
            "\n" +
            "The only limit is the length of your GrabPack's wire.  \n" +
            "\n" +
            "\n" +
            "Won't you stick around? There's lots of fun in store for you. It's almost Playtime..."),

        new GuideModel("About Poppy Playtime", "You must stay alive in this horror/puzzle adventure. Try to survive the vengeful toys waiting for you in the abandoned toy factory. Use your GrabPack to hack electrical circuits or nab anything from afar. Explore the mysterious facility… and don’t get caught.\n" +
            "\n" +
            "The game currently includes the first chapter. Any future chapters will also cost $4.99 and will be in the form of DLC.\n" +
            "\n" +
            "Welcome to Playtime Co.!\n" +
            "\n" +
            "Playtime Co. was once the king of the toy manufacturing industry… until everybody inside of the factory one day disappeared into thin air. Now, years later, you must explore the abandoned factory and uncover the truth.\n" +
            "\n" +
            "The Toys\n" +
            "\n" +
            "The toys of Playtime Co. are a lively bunch! From Bot to Huggy, Catbee to Poppy, Playtime does it all! As long as you’re at Playtime Co., why not pay the toys a little visit? You might just make a few friends…"),

        new GuideModel("10 Best Obscure Horror Games", "Among the hundreds of horror games, there are some obscure hidden gems like Siren that are worth at least a single playthrough.\n" +
            "\n" +
            "With many beloved franchises such as Silent Hill and Resident Evil, horror games have become some of the most popular games in the entire medium. Some of these games get large fanbases, many sequels, various adaptations, and even films. But because there are hundreds of horror games, some of them have slipped through the cracks and remained relatively unknown.\n" +
            "\n" +
            "Despite the obscurity, games like Siren and The Path are hidden gems that definitely should be tried at least once. Even for players that are not typically fans of horror, these games have plenty of unique gameplay elements and ideas to explore."),

        new GuideModel("10/ Siren", "A bloody, undead nurse approaches someone in a dark hallway in the video game Siren.\n" +
            "Released in 2003 for the PS2, Siren is a stealth survival horror game where the player controls ten different characters who gain the ability to see and hear what other creatures see and hear. This \"sightjacking\" ability is used to help the characters survive against zombie-like creatures called \"Shibito\" and escape the recently devastated village of Hanuda. Over the course of three in-game days, the player will switch between the different characters and complete objectives in the levels to unlock other objectives and levels.\n" +
            "\n" +
            "Developed by Keiichiro Toyama who created the first Silent Hill game, Siren's non-linear gameplay and sightjacking mechanic has made it a cult classic. Though the gameplay has been criticized by some players for being tedious or frustrating, the unique ideas and mysterious plot make the game worthwhile. Despite its relative obscurity, the game has had several sequels, adaptations, and even a film called Japanese Siren."),

        new GuideModel("9/ Realms Of The Haunting", "Split image of a player shooting at a monster & with a cane in a church in Realms of the Haunting.\n" +
            "Created for the MS-DOS in 1997, Realms of the Haunting is a first-person shooter survival horror adventure game about a man named Adam Randall who gets trapped in a large mansion while investigating the death of his father. After meeting a psychic named Rebecca Trevisard, Adam slowly discovers that he is the chosen one meant to stop the apocalypse by traveling to different universes, solving puzzles, and killing monsters.\n" +
            "\n" +
            "With over 80 hours of content and many FMV cutscenes, this obscure horror game has an expansive narrative filled with plot twists, hidden lore, and various moral perspectives. While the gameplay is a little awkward, the creative universe will easily entice the player and lead to a unique experience."),

        new GuideModel("8/ Harvester", "Split image of a man walking in a room full of eyes & a woman torturing a man in Harvester.\n" +
            "In 1996, the point-and-click adventure horror game Harvester was released for MS-DOS. The game follows amnesiac eighteen-year-old Steve Mason as he explores the disturbingly violent town of Harvest. While interacting with creepy characters and investigating strange locations, the player can choose to either solve puzzles or just kill NPCs to progress.\n" +
            "\n" +
            "Harvester has become a cult classic for its absurd narrative, extreme violence, and unsettling FMVs. The game's moody aesthetics and basic controls are reminiscent of The 7th Guest, one of the most influential horror games. Over the course of the narrative, the game asks whether there is a connection between fictional violence and real-life violence, which is a question that still resonates today."),

        new GuideModel("7/ Hellnight", "Split screen of a n empty tunnel and a monster with a gun in the video game Hellnight.\n" +
            "Originally titled Dark Messiah in Japan, Hellnight is a first-person survival horror adventure game published by Atlus and Konami. Released in 1998 in only Japan and Europe, this obscure PlayStation game follows an unnamed male protagonist as he and a companion travel through an underground city called \"The Mesh\" while being pursued by a monstrous creature. Since the player cannot fight the creature, they must avoid it, solve puzzles, and explore the maze-like tunnels under Tokyo to find a way back to the surface.\n" +
            "\n" +
            "With a unique premise and status as one of the first survival horror games to not have combat, Hellnight convinces gamers to dive deeper to uncover some shocking mysteries. Also, since a player can only have one companion and each of the available companions has their own abilities, story, and dialogue, there is some incentive for multiple playthroughs."),

        new GuideModel("6/ The Path", "A young girl in a red hood finds a dead bird in the woords in the video game The Path.\n" +
            "The Path is a 2009 psychological horror art game that is a modern reimagining of the well-known fairy tale Little Red Riding Hood. In this PC game, the player chooses from one of six sisters to take a basket to grandmother's house. The game gives one rule: \"Go to grandmother's house and stay on the path.\" But the player has to break this rule and go into the woods in order to find items, meet their own unique \"wolf,\" and eventually get the \"ending\" after playing as each of the girls.\n" +
            "\n" +
            "Along with the beautiful art and narrative focus on the trauma of growing up, The Path is known for going against gameplay tropes by requiring the player to not follow the rules and not having a definite ending. Many games have been inspired by The Path, which includes some popular titles like The Stanley Parable."),

        new GuideModel("5/ White Day: A Labyrinth Named School", "A boy runs from a man with a flashlight on his face in White Day: A Labyrinth Named School.\n" +
            "Originally released only in South Korea in 2001 for Windows, White Day: A Labyrinth Named School is a survival horror game about a high school boy named Lee Hui-min who decides to visit his school at night to deliver a White Day gift to his crush. But after he enters the school, he gets trapped in the school and must solve puzzles, make dialogue choices, and avoid enemies such as killer janitors and ghosts in order to escape.\n" +
            "\n" +
            "The game is filled with interesting puzzles and a wide variety of ghosts, which makes it fun to explore the building. Years after the game gained a small cult following, the game got a remake in 2015 with an official English translation."),

        new GuideModel("4/ Martian Gothic: Unification", "Split image of a zombie eating a man and a woman pointing a gun in Martian Gothic: Unification.\n" +
            "Released in 2000 for PlayStation and Windows, Martian Gothic: Unification is a survival horror game where the player controls three characters as they investigate a Martian base called Vita-01 and discover that all the humans at the base have turned into zombies. Similar to the Resident Evil franchise, the characters must fight zombies and solve puzzles. The unique part is that the characters, who entered the base separately, cannot physically meet because they will mutate if they get near each other.\n" +
            "\n" +
            "Despite sharing many similarities with fixed-camera Resident Evil games, the extensive lore and stronger focus on puzzle-solving make this game stand out on its own. Also, combat has to be done differently because the zombies can only be temporarily defeated, which adds an extra level of difficulty."),

        new GuideModel("3/ Echo Night", "A young girl ghost clutches a doll in the video game Echo Night.\n" +
            "In 1998, FromSoftware, which is best known for the Souls game franchise, released a horror adventure game for the Playstation called Echo Night. The game follows Richard Osmond as he investigates what happened to the vanished ship Orpheus. After the player gets supernaturally teleported to the ship, they will need to solve puzzles, avoid hostile ghosts by turning on lights, and work with other ghosts to get \"Astral Pieces.\"\n" +
            "\n" +
            "As one of the few horror games that take place on a ship, Echo Night has a unique premise. The puzzles involving the ghosts add an interesting gameplay mechanic, and the supernatural plot will keep the player guessing until the end."),

        new GuideModel("2/ Anatomy", "A tape recorder is on a large wooden table in a barren room in the video game Anatomy.\n" +
            "Made by the indie developer Kitty Horrorshow, Anatomy is a 2016 psychological horror game that can be downloaded on itch.io. During the game, the player explores a dark house while listening to audio tapes that talk about how a house is similar to an organic body. As the game continues, the house becomes more distorted with glitches and fleshy walls.\n" +
            "\n" +
            "Similar to the developer's other games, Anatomy uses excellent sound design and the creepiness of PS1-styled graphics to convey surreal body horror. The game burrows into the player's head and remains there long after the game ends."),

       new GuideModel("1/ I Have No Mouth, And I Must Scream", "A man walks toward a wall of TV screens in I Have No Mouth, and I Must Scream.\n" +
            "Based on well-known science fiction author Harlan Ellison's short story with the same name, I Have No Mouth, and I Must Scream is a horror point-and-click adventures game released in 1995 for the MS-DOS and Mac OS. The game is about an evil sentient supercomputer named \"AM,\" who is voiced by Ellison, that recently wiped out all of humanity except for five individuals. While facing their traumas and flaws, the human characters must properly solve puzzles and ethical dilemmas in order to defeat \"AM.\"\n" +
            "\n" +
            "With a strong narrative that focuses on difficult topics, this challenging game successfully brings the spirit of dystopian science fiction narratives into video games. Regardless of the ending the player gets, the game is unforgettable."),
    };
}
