/*
 * Simulates an air-conditioner remote entirely on screen. Five fields hold temperature, power,
 * mode, fan speed and swing. Each control's listener changes one field and then calls updateUI,
 * which repaints every label, colour and opacity from those fields. No command leaves the device
 * in the shown code, and mute and timer only show a toast. Temperature is held between 16 and 30
 * both by the button guards and by the seek bar's range.
 */
package com.lanberio.android.zntyykqds.remotecontrol

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lanberio.android.zntyykqds.R

class AirConRemote : AppCompatActivity() {
    /**
     * Starts at 25 °C and must stay within 16..30 so that it matches the seek bar range set in
     * onCreate.
     */
    private var currentTemp = 25
    /**
     * Power starts off, so the first updateUI draws the controls dimmed and shows the "已关机"
     * status.
     */
    private var isPowerOn = false
    private var currentMode = MODE_AUTO
    private var currentFanSpeed = FAN_LOW
    private var isSwingOn = false

    /**
     * The integer codes are compared in when expressions, and any unmatched value falls to the
     * else branch, which means auto for mode and high for fan.
     */
    companion object {
        const val MODE_COOL = 0
        const val MODE_HEAT = 1
        const val MODE_AUTO = 2

        const val FAN_LOW = 0
        const val FAN_MEDIUM = 1
        const val FAN_HIGH = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_air_con_remote)

        // UI元素
        val powerButton: ImageButton = findViewById(R.id.power_button)
        val tempUpButton: ImageButton = findViewById(R.id.temp_up_button)
        val tempDownButton: ImageButton = findViewById(R.id.temp_down_button)
        val tempSeekBar: SeekBar = findViewById(R.id.temp_seekbar)
        val coolModeButton: Button = findViewById(R.id.cool_mode_button)
        val heatModeButton: Button = findViewById(R.id.heat_mode_button)
        val autoModeButton: Button = findViewById(R.id.auto_mode_button)
        val fanSpeedButton: Button = findViewById(R.id.fan_speed_button)
        val swingButton: Button = findViewById(R.id.swing_button)
        val muteButton: ImageButton = findViewById(R.id.mute_button)
        val timerButton: ImageButton = findViewById(R.id.timer_button)

        // 初始化温度条
        tempSeekBar.min = 16
        // The 16..30 range equals the bounds checked by the up and down buttons, and progress is
        // the temperature itself with no offset.
        tempSeekBar.max = 30
        // This is set before the change listener is attached, so it triggers no callback.
        tempSeekBar.progress = currentTemp

        // 初始化UI
        updateUI()

        // 电源开关
        powerButton.setOnClickListener {
            // Mode, fan and swing keep their values while power is off; updateUI only dims or
            // greys them out.
            isPowerOn = !isPowerOn
            updateUI()
        }

        // 温度调整
        tempUpButton.setOnClickListener {
            // The guard keeps the upper bound, so at 30 a tap does nothing.
            if (currentTemp < 30) {
                currentTemp++
                tempSeekBar.progress = currentTemp
                // Changing tempSeekBar.progress just above already fired onProgressChanged, which
                // stored the same value and redrew. This call then repaints once more with the
                // same state.
                updateUI()
            }
        }

        tempDownButton.setOnClickListener {
            if (currentTemp > 16) {
                currentTemp--
                tempSeekBar.progress = currentTemp
                updateUI()
            }
        }

        // 温度条交互
        tempSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs both for user drags and for the buttons' programmatic progress changes, because
            // fromUser is never checked. The temperature also changes while power is off.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                currentTemp = progress
                updateUI()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 模式选择
        coolModeButton.setOnClickListener {
            currentMode = MODE_COOL
            updateUI()
        }

        heatModeButton.setOnClickListener {
            currentMode = MODE_HEAT
            updateUI()
        }

        autoModeButton.setOnClickListener {
            currentMode = MODE_AUTO
            updateUI()
        }

        // 风速调整
        fanSpeedButton.setOnClickListener {
            // Cycles low → medium → high → low; from FAN_HIGH the else branch returns FAN_LOW.
            currentFanSpeed = when (currentFanSpeed) {
                FAN_LOW -> FAN_MEDIUM
                FAN_MEDIUM -> FAN_HIGH
                else -> FAN_LOW
            }
            updateUI()
        }

        // 摆风
        swingButton.setOnClickListener {
            isSwingOn = !isSwingOn
            updateUI()
        }

        // 静音
        muteButton.setOnClickListener {
            // Only shows a toast, with no state change and no updateUI call.
            Toast.makeText(this, "静音功能已点击", Toast.LENGTH_SHORT).show()
        }

        // 定时
        timerButton.setOnClickListener {
            Toast.makeText(this, "定时功能已点击", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Looks up each view by id on every call instead of caching them, so it needs setContentView
     * to have run. All output comes from the five fields, so repeated calls give the same result.
     */
    private fun updateUI() {
        val powerButton: ImageButton = findViewById(R.id.power_button)
        val tempDisplay: TextView = findViewById(R.id.temp_display)
        val coolModeButton: Button = findViewById(R.id.cool_mode_button)
        val heatModeButton: Button = findViewById(R.id.heat_mode_button)
        val autoModeButton: Button = findViewById(R.id.auto_mode_button)
        val fanSpeedButton: Button = findViewById(R.id.fan_speed_button)
        val swingButton: Button = findViewById(R.id.swing_button)
        val statusText: TextView = findViewById(R.id.status_text)

        // 电源按钮状态
        powerButton.setColorFilter(
            if (isPowerOn) resources.getColor(R.color.power_on)
            else resources.getColor(R.color.power_off)
        )

        // 温度显示
        tempDisplay.text = "$currentTemp°C"
        // Half alpha when off dims the number but keeps the value visible.
        tempDisplay.alpha = if (isPowerOn) 1.0f else 0.5f

        // 模式按钮状态
        coolModeButton.setTextColor(
            if (isPowerOn && currentMode == MODE_COOL)
                resources.getColor(R.color.mode_active)
            else resources.getColor(R.color.mode_inactive)
        )

        // A mode button is highlighted only when power is on and it matches currentMode. So at
        // most one is active, and none while off.
        heatModeButton.setTextColor(
            if (isPowerOn && currentMode == MODE_HEAT)
                resources.getColor(R.color.mode_active)
            else resources.getColor(R.color.mode_inactive)
        )

        autoModeButton.setTextColor(
            if (isPowerOn && currentMode == MODE_AUTO)
                resources.getColor(R.color.mode_active)
            else
                resources.getColor(R.color.mode_inactive)
        )

        // 风速显示
        fanSpeedButton.text = "风速: " + when (currentFanSpeed) {
            // Codes map to low, medium and high labels, and any other value shows as high.
            FAN_LOW -> "低速"
            FAN_MEDIUM -> "中速"
            else -> "高速"
        }
        fanSpeedButton.alpha = if (isPowerOn) 1.0f else 0.5f

        // 摆风状态
        swingButton.text = if (isSwingOn) "摆风: 开" else "摆风: 关"
        // The swing label still shows on or off while power is off; only its opacity drops.
        swingButton.alpha = if (!isPowerOn) 0.5f else 1.0f

        // 状态文本
        statusText.text = if (isPowerOn) {
            "模式: " + when (currentMode) {
                // When power is on, the else branch labels MODE_AUTO and any unknown code as
                // automatic. When off, the mode is replaced entirely by "已关机".
                MODE_COOL -> "制冷"
                MODE_HEAT -> "制热"
                else -> "自动"
            }
        } else {
            "已关机"
        }
    }
}
