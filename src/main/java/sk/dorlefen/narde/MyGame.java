package sk.dorlefen.narde;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class MyGame extends Game {
    private static final String FONT_CHARACTERS = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯabcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;,{}\"\u00b4`'<>";

    public SpriteBatch batch;
    public BitmapFont font;
    public BitmapFont fontStat;
    FreeTypeFontGenerator generator;
    FreeTypeFontGenerator.FreeTypeFontParameter param;

    GetTexture loadTexture;
    public AdsController adsController;

    // Размер от Gdx.graphics.getHeight() / 2
    float kvadratHeight;

    // Размер квадрата от Gdx.graphics.getHeight() / 10
    float kvadrat10Menu;

    // Размер квадрата от Gdx.graphics.getHeight() / 40
    float kvadrat40Menu;

    // Размер от Gdx.graphics.getWidth() / 15
    float kvadratWidth;

    float kvadratGameHeight;

    float kvadratGameWidth;


    // Размер прямоугольника для label в главном меню
    float labelDlaMenuWidth;
    float labelDlaMenuHeight;

    float scCoofW;
    float scCoofH;

    float scaleFont;
    GlyphLayout layoutStel;

    /**
     * A null controller is replaced by DummyAdsController, so adsController is never null after
     * construction.
     */
    public MyGame(AdsController adsController) {
        // Если в конструктор попал реализованный адс контроллер, то он используется
        if (adsController != null) {
            this.adsController = adsController;
        } else {
            this.adsController = new DummyAdsController();
        }
    }

    @Override
    public void create() {
        // Загрузка текстур меню
        loadTexture = new GetTexture();
        loadTexture.loadMenu();

        // Отключение выхода из приложения при нажатии на кнопку назад
        Gdx.input.setCatchBackKey( true );

        generator = new FreeTypeFontGenerator(Gdx.files.internal("CYRILLICOLDBOLD.TTF"));
        param = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Only these characters get glyphs. This must be set before generateFont, and any other
        // character in text has no glyph.
        param.characters = FONT_CHARACTERS;

        // appodeal, тип рекламы 3 - межстраничная
        String appKey = "YOUR_APPODEAL_APP_KEY";
        GdxAppodeal.disableLocationPermissionCheck();
        GdxAppodeal.disableNetwork("adcolony");
        // Both disable calls come before initialize. Type 3 is the same ad type that showNewAd
        // checks and shows.
        GdxAppodeal.initialize(appKey, 3);

        batch = new SpriteBatch();

        // Sizes are taken once from the screen in pixels. For 1920x1080 this gives kvadratWidth
        // 128, kvadratHeight 540, kvadrat10Menu 108 and kvadrat40Menu 27.
        kvadratWidth = Gdx.graphics.getWidth() / 15f;
        kvadratHeight = Gdx.graphics.getHeight() / 2f;

        // Размер квадрата от Gdx.graphics.getHeight() / 10
        kvadrat10Menu = Gdx.graphics.getHeight() / 10f;
        // Размер квадрата от Gdx.graphics.getHeight() / 40
        kvadrat40Menu = Gdx.graphics.getHeight() / 40f;


        // Размер прямоугольника для label в главном меню
        labelDlaMenuWidth = Gdx.graphics.getWidth() / 6f;
        // The height comes from the screen width, so it equals kvadratWidth.
        labelDlaMenuHeight = Gdx.graphics.getWidth() / 15f;

        // Шрифт
        // Шрифт Обычный
        param.size = 200;
        // Fonts are generated at 200 px and then scaled down, so the scale starts at 1.
        scaleFont = 1f;
        font = generator.generateFont(param);
        layoutStel = new GlyphLayout();
        layoutStel.setText(font, "Старт сверху");

        // Пока "Старт сверху" шире kvadrat10Menu * 4, уменьшаем Scale шрифта
        while (layoutStel.width > kvadrat10Menu * 4) {
            // Each pass lowers the scale by 0.01 and measures again. At height 1080 the text must
            // fit in 432 px.
            scaleFont -= 0.01f;
            font.getData().setScale(scaleFont);
            layoutStel.setText(font, "Старт сверху");
        }
        layoutStel.setText(font, "Старт сверху");

        // Шрифт для статистики
        // Шрифт Обычный
        scaleFont = 1f;
        // This font is generated from the same parameters. scaleFont was reset to 1, so it is
        // shrunk on its own, to 378 px at height 1080.
        fontStat = generator.generateFont(param);
        layoutStel = new GlyphLayout();
        layoutStel.setText(fontStat, "Старт сверху");

        // Пока "Старт сверху" шире kvadrat10Menu * 3.5, уменьшаем Scale шрифта
        while (layoutStel.width > kvadrat10Menu * 3.5f) {
            scaleFont -= 0.01f;
            fontStat.getData().setScale(scaleFont);
            layoutStel.setText(fontStat, "Старт сверху");
        }
        layoutStel.setText(fontStat, "Старт сверху");

        // This is set last because the menu screen receives this game with its fonts and batch
        // already built.
        this.setScreen(new GameMenuMain(this));
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void dispose() {
        super.dispose();
        batch.dispose();
        font.dispose();
        fontStat.dispose();
        generator.dispose();
    }

    // Показ межстраничного объявления (тип 3), если оно загружено
    public static void showNewAd() {
        if (GdxAppodeal.isLoaded(3)) {
            GdxAppodeal.show(3);
        }
    }

    public void showInterstitialAd() {
        // Показ объявления
        this.adsController.showInterstitialAd(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

}
