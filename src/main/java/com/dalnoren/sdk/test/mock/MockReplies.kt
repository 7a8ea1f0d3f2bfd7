/*
 * Supplies reply fixtures for tests: a default reply with an image, a multilingual list, and a
 * factory. The factory's random defaults tie each reply to a mock comment, an author and a set of
 * reactions. These defaults run while default and all are built, so first use of this object also
 * initialises MockComments, MockMinimalProfiles and MockReactions.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.TranslatableText
import kotlin.time.Duration.Companion.minutes
import java.util.Date
import java.util.UUID

object MockReplies {

    /**
     * Only text and media are fixed here. The French text comes with an English version, and the
     * single attachment is a remote PNG image. Id, parent, author, dates and reactions are random
     * on each run.
     */
    val default = create(
        text = TranslatableText(
            "Ceci est le contenu de la réponse exemple par défaut. Elle peut être assez longue et contenir plusieurs phrases.",
            "fr",
            "This is the content of the default sample reply. It can be quite long and contain multiple sentences.",
            "en"
        ),
        media = Medias(listOf(
            Media.Image(
                Resource.Remote("https://cdn.example/images/sample_logo.png"),
                null,
                null,
                "Image",
                "image/png"
            )
        ))
    )

    /**
     * Twenty replies, with default first. The others override only the text, either English alone
     * or a foreign text and its language code followed by an English version and "en". Every other
     * field is drawn afresh by create.
     */
    val all = listOf(
        default,
        create(text = TranslatableText("Merci de partager cette information, c'est très utile!", "fr", "Thank you for sharing this information, it's very helpful!", "en")),
        create(text = TranslatableText("I completely agree with your perspective on this topic.", "en")),
        create(text = TranslatableText("¡Esto es exactamente lo que necesitaba saber! Excelente explicación.", "es", "This is exactly what I needed to know. Great explanation!", "en")),
        create(text = TranslatableText("Ich habe eine Folgefrage dazu. Können Sie mehr Details geben?", "de", "I have a follow-up question about this. Can you provide more details?", "en")),
        create(text = TranslatableText("I'm not sure I understand. Could you clarify a bit further?", "en")),
        create(text = TranslatableText("Punto di vista davvero interessante. Non avevo considerato quell'angolo prima.", "it", "Really interesting point of view. I hadn't considered that angle before.", "en")),
        create(text = TranslatableText("Obrigado pela resposta rápida!", "pt", "Thanks for the quick response!", "en")),
        create(text = TranslatableText("I'll definitely try this approach and let you know how it goes.", "en")),
        create(text = TranslatableText("この問題を経験した人は他にいますか？それとも私だけですか？", "ja", "Has anyone else experienced this issue? Or is it just me?", "en")),
        create(text = TranslatableText("이것이 제 문제를 즉시 해결했습니다. 정말 감사합니다!", "ko", "This solved my problem immediately. Much appreciated!", "en")),
        create(text = TranslatableText("I respectfully disagree. Here's why I think differently...", "en")),
        create(text = TranslatableText("Kunt u enkele bronnen voor deze beweringen delen?", "nl", "Could you share some sources for these claims?", "en")),
        create(text = TranslatableText("Это для меня настоящий прорыв. Огромное спасибо!", "ru", "This is a game-changer for me. Thank you so much!", "en")),
        create(text = TranslatableText("J'apprécie beaucoup cette explication, merci !", "fr", "I really appreciate this explanation, thank you!", "en")),
        create(text = TranslatableText("Merci pour votre aide !", "fr", "Thanks for your help!", "en")),
        create(text = TranslatableText("Excellent point! I'll keep that in mind for future reference.", "en")),
        create(text = TranslatableText("我已经尝试解决这个问题好几周了。你真是救星！", "zh", "I've been trying to solve this for weeks. You're a lifesaver!", "en")),
        create(text = TranslatableText("هذا يبدو رائعًا! سأجربه على الفور.", "ar", "This looks great! I'll try it right away.", "en")),
        create(text = TranslatableText("Perfekt förklaring! Det var precis vad jag behövde.", "sv", "Perfect explanation! That was exactly what I needed.", "en")),
    )

    /**
     * The default parent is a random mock comment, so the comment lookup below finds it and is
     * non-null. It is null only when parentId is passed in with an id that no mock comment has.
     * Creation lies 5 to 120 minutes back, and updateDate matches it. Reactions are 0 to 4
     * distinct entries, and take returns fewer if the pool is smaller. The user reaction is picked
     * from null plus one random listed kind. With three reactions it is null half the time,
     * otherwise one of those three kinds; with none it is always null.
     */
    fun create(
        id: String = "reply_${UUID.randomUUID()}",
        parentId: String = MockComments.all.random().id,
        creationDate: Date = Date(System.currentTimeMillis() - (5..120).random().minutes.inWholeMilliseconds),
        updateDate: Date = creationDate,
        localeLanguage: String = "en",
        status: Status = Status.Published,
        author : Author = MockMinimalProfiles.all.random(),
        text: TranslatableText = TranslatableText("", "en"),
        media: Medias? = null,
        reactions : List<OctopusItem.ReactionCount> = MockReactions.all.shuffled().take((0..4).random()),
        reaction : OctopusItem.Reaction? = (listOf(null)+reactions.takeIf { it.isNotEmpty() }?.random()).random()?.let { OctopusItem.Reaction(it.reactionKind) },
        // the parent comment, when it is one of the mock comments
        comment: Comment? = MockComments.all.firstOrNull { it.id == parentId },
    ) : Comment.Reply = Comment.Reply(
        id = id,
        parentId = parentId,
        creationDate = creationDate,
        updateDate = updateDate,
        localeLanguage = localeLanguage,
        status = status,
        author = author,
        text = text,
        medias = media,
        reactions = reactions,
        userReaction = reaction,
        comment = comment
    )
}
