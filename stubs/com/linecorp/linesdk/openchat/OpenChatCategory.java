// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
// Same public names as the SDK's; nobody is ever signed in: every login answers cancelled.
package com.linecorp.linesdk.openchat;

public enum OpenChatCategory {
    NotSelected(1),
    School(2),
    Friend(7),
    Company(5),
    Organization(6),
    Region(8),
    Baby(28),
    Sports(16),
    Game(17),
    Book(29),
    Movies(30),
    Photo(37),
    Art(41),
    Animation(22),
    Music(33),
    Tv(24),
    Celebrity(26),
    Food(12),
    Travel(18),
    Pet(27),
    Car(19),
    Fashion(20),
    Health(23),
    Finance(40),
    Study(11),
    Etc(35);

    public final int id;

    OpenChatCategory(int id) {
        this.id = id;
    }
}
